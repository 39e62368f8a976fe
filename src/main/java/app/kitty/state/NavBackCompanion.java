package app.kitty.state;

import serialization.Serializer;
import app.util2.LazyHolder;

/**
 * Serializer accessor backed by NavBackBase.lazySerializer, cast to Serializer on each call.
 */
public final class NavBackCompanion {

    public final Serializer serializer() {
        return (Serializer) ((LazyHolder) NavBackBase.lazySerializer).getValue();
    }
}
