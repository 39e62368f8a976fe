/*
 * Returns the serializer stored in NavSavedBase.lazySerializer, read through its LazyHolder.
 */
package app.kitty.state;

import serialization.Serializer;
import app.util2.LazyHolder;

public final class NavSessionCompanion {

    public final Serializer serializer() {
        return (Serializer) ((LazyHolder) NavSavedBase.lazySerializer).getValue();
    }
}
