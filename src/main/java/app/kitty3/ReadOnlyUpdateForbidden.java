/*
 * Stateless ActionError case used through INSTANCE, with equality by type and a serializer built
 * from SealedDescriptorSupplier(1) through ScreenScaffold.lazy.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class ReadOnlyUpdateForbidden extends ActionError {
    public static final ReadOnlyUpdateForbidden INSTANCE = new ReadOnlyUpdateForbidden();
    public static final Object serializerLazy19 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(1));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ReadOnlyUpdateForbidden);
    }

    public final int hashCode() {
        return 815532073;
    }

    public final a_2 serializer() {
        // Reads the static serializerLazy19, the same holder for every instance, through getValue,
        // then casts the result to a_2.
        return (a_2) ((g_2) serializerLazy19).getValue();
    }

    public final String toString() {
        return "ReadOnlyUpdateForbidden";
    }
}
