/*
 * A singleton navigation state that always reports ready with no error and serializes through its
 * own lazySerializer4 holder.
 */
package app.kitty.state;

import common.ScreenScaffold;
import app.kitty3.ActionError;
import serialization.Serializable;
import serialization.Serializer;
import app.util2.LazyHolder;
import util.LazyMode;

@Serializable
public final class HasKitty extends NavSavedBase {

    public static final HasKitty INSTANCE = new HasKitty();

    public static final Object lazySerializer4 = ScreenScaffold.lazy(LazyMode.PUBLICATION, new SerializerSupplier(2));

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final ActionError getError() {
        return null;
    }

    /**
     * Reads lazySerializer4, not the NavSavedBase.lazySerializer that the inherited Companion
     * returns.
     */
    public final Serializer serializer() {
        return (Serializer) ((LazyHolder) lazySerializer4).getValue();
    }
}
