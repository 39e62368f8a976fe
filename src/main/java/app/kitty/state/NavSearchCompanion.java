/*
 * serializer() returns the shared EditKittyInitialStateSerializer.INSTANCE object on every call.
 */
package app.kitty.state;

import serialization.Serializer;

public final class NavSearchCompanion {

    public final Serializer serializer() {
        return EditKittyInitialStateSerializer.INSTANCE;
    }
}
