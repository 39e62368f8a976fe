/*
 * serializer() yields KittyCreatedSerializer.INSTANCE, the same object on every call.
 */
package app.kitty.state;

import serialization.Serializer;

public final class NavRouteCompanion {

    public final Serializer serializer() {
        return KittyCreatedSerializer.INSTANCE;
    }
}
