/*
 * ValidationError case without state, shared as INSTANCE and serialized through the object built
 * from SealedDescriptorSupplier(7).
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class IllegalWeight extends ValidationError {
    public static final IllegalWeight INSTANCE = new IllegalWeight();
    public static final Object serializerLazy5 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(7));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IllegalWeight);
    }

    /**
     * Constant for all instances, matching equals, which looks only at the type.
     */
    public final int hashCode() {
        return -953048338;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy5).getValue();
    }

    public final String toString() {
        return "IllegalWeight";
    }
}
