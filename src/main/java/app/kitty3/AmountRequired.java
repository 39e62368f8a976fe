/*
 * Field-free ValidationError case reached through INSTANCE; equals checks only the type, and the
 * serializer is built from SealedDescriptorSupplier(5).
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class AmountRequired extends ValidationError {
    public static final AmountRequired INSTANCE = new AmountRequired();
    public static final Object serializerLazy3 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(5));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AmountRequired);
    }

    public final int hashCode() {
        return 2146099895;
    }

    /**
     * Each call reads serializerLazy3 again through getValue and casts the result to a_2; this
     * class keeps no copy of its own.
     */
    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy3).getValue();
    }

    public final String toString() {
        return "AmountRequired";
    }
}
