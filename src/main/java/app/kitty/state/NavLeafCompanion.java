/*
 * Returns the serializer held in NavMenuBase.lazySerializer, cast from its LazyHolder value.
 */
package app.kitty.state;

import serialization.Serializer;
import app.util2.LazyHolder;

public final class NavLeafCompanion {

    public final Serializer serializer() {
        return (Serializer) ((LazyHolder) NavMenuBase.lazySerializer).getValue();
    }
}
