/*
 * Its serializer() always returns the shared EditKittyStateSerializer.INSTANCE object.
 */
package app.kitty.state;

import serialization.Serializer;

public final class NavDetailCompanion {

    public final Serializer serializer() {
        return EditKittyStateSerializer.INSTANCE;
    }
}
