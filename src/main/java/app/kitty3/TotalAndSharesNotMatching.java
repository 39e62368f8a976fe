/*
 * Stateless ValidationError case used through INSTANCE, serialized through the object built from
 * SealedDescriptorSupplier(10), with equality by type alone.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class TotalAndSharesNotMatching extends ValidationError {
    public static final TotalAndSharesNotMatching INSTANCE = new TotalAndSharesNotMatching();
    public static final Object serializerLazy8 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(10));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TotalAndSharesNotMatching);
    }

    public final int hashCode() {
        return 467892361;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy8).getValue();
    }

    /**
     * Returns only the class name, since there are no fields to list.
     */
    public final String toString() {
        return "TotalAndSharesNotMatching";
    }
}
