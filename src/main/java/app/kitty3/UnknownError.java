/*
 * ActionError case without state, shared as INSTANCE, with a serializer built from
 * SealedDescriptorSupplier(2); inside app.kitty3 this name hides java.lang.UnknownError.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class UnknownError extends ActionError {
    public static final UnknownError INSTANCE = new UnknownError();
    public static final Object serializerLazy20 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(2));

    /**
     * Equal to any UnknownError, as there are no fields to compare.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof UnknownError);
    }

    public final int hashCode() {
        return -1591206653;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy20).getValue();
    }

    public final String toString() {
        return "UnknownError";
    }
}
