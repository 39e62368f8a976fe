/*
 * ValidationError case with no fields, shared as INSTANCE; its serializer comes from
 * SealedDescriptorSupplier(9) through ScreenScaffold.lazy.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class SumOfWeightsIsZero extends ValidationError {
    public static final SumOfWeightsIsZero INSTANCE = new SumOfWeightsIsZero();
    public static final Object serializerLazy7 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(9));

    /**
     * Type-only equality: any SumOfWeightsIsZero equals any other, and the fixed hashCode keeps
     * hash maps consistent with that.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SumOfWeightsIsZero);
    }

    public final int hashCode() {
        return 1879394315;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy7).getValue();
    }

    public final String toString() {
        return "SumOfWeightsIsZero";
    }
}
