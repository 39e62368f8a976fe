/*
 * Stateless ActionError case used through INSTANCE, with type-only equality and a serializer built
 * from SerialDescriptorFactory(25).
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class KittyAlreadyUpgraded extends ActionError {
    public static final KittyAlreadyUpgraded INSTANCE = new KittyAlreadyUpgraded();
    public static final Object serializerLazy13 = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(25));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof KittyAlreadyUpgraded);
    }

    public final int hashCode() {
        return -672394998;
    }

    /**
     * getValue is read on each call and its result cast to a_2; any other type held by
     * serializerLazy13 would make that cast throw ClassCastException.
     */
    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy13).getValue();
    }

    public final String toString() {
        return "KittyAlreadyUpgraded";
    }
}
