/*
 * Its serializer() always returns CreateKittyStateSerializer.INSTANCE, a single shared object.
 */
package app.kitty.state;

import serialization.Serializer;

public final class NavRootCompanion {

    public final Serializer serializer() {
        return CreateKittyStateSerializer.INSTANCE;
    }
}
