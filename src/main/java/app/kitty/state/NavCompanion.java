/*
 * Returns NavStateSerializer.INSTANCE as the serializer, the same shared object on every call.
 */
package app.kitty.state;

import serialization.Serializer;

public final class NavCompanion {

    public final Serializer serializer() {
        return NavStateSerializer.INSTANCE;
    }
}
