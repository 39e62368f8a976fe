/*
 * Field-free ValidationError case shared as INSTANCE; its serializer comes from
 * SealedDescriptorSupplier(6) through ScreenScaffold.lazy.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class IllegalAmount extends ValidationError {
    public static final IllegalAmount INSTANCE = new IllegalAmount();
    public static final Object serializerLazy4 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(6));

    /**
     * Type-only check: every IllegalAmount, including ones made with the default constructor,
     * equals every other.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IllegalAmount);
    }

    public final int hashCode() {
        return -1575309106;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy4).getValue();
    }

    public final String toString() {
        return "IllegalAmount";
    }
}
