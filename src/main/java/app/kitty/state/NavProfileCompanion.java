/*
 * serializer() returns KittyDeletedSerializer.INSTANCE, one shared object for every call.
 */
package app.kitty.state;

import serialization.Serializer;

public final class NavProfileCompanion {

    public final Serializer serializer() {
        return KittyDeletedSerializer.INSTANCE;
    }
}
