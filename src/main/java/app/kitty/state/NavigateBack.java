/*
 * A singleton back-navigation state: all NavigateBack instances are equal, share one fixed hash
 * code and print as "NavigateBack". Its serializer() reads its own lazySerializer3.
 */
package app.kitty.state;

import common.ScreenScaffold;
import serialization.Serializable;
import serialization.Serializer;
import app.util2.LazyHolder;
import util.LazyMode;

@Serializable
public final class NavigateBack extends NavBackBase {

    public static final NavigateBack INSTANCE = new NavigateBack();

    public static final Object lazySerializer3 = ScreenScaffold.lazy(LazyMode.PUBLICATION, new SerializerSupplier(5));

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // Any NavigateBack instance, not just INSTANCE, counts as equal, while null and other
        // types do not.
        if (!(other instanceof NavigateBack)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is constant, so equal instances hash alike, as equals requires.
        return -2070895783;
    }

    public final Serializer serializer() {
        return (Serializer) ((LazyHolder) lazySerializer3).getValue();
    }

    @Override
    public final String toString() {
        return "NavigateBack";
    }
}
