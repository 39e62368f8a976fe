/*
 * ValidationError case with no fields, shared as INSTANCE; its serializer comes from
 * SealedDescriptorSupplier(4), held through ScreenScaffold.lazy and read by getValue.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class AmountMaximumExceeded extends ValidationError {
    public static final AmountMaximumExceeded INSTANCE = new AmountMaximumExceeded();
    public static final Object serializerLazy2 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(4));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AmountMaximumExceeded);
    }

    public final int hashCode() {
        // Same fixed value for every instance, which keeps hashCode in line with the type-only
        // equals.
        return 1238600571;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy2).getValue();
    }

    public final String toString() {
        return "AmountMaximumExceeded";
    }
}
