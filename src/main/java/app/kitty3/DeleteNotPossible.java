/*
 * Stateless ActionError case used through INSTANCE; any two instances compare equal, and
 * serializer() reads the object built from SerialDescriptorFactory(23).
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class DeleteNotPossible extends ActionError {
    public static final DeleteNotPossible INSTANCE = new DeleteNotPossible();
    public static final Object serializerLazy11 = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(23));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof DeleteNotPossible);
    }

    /**
     * A constant for all instances, so hash-based sets and maps treat any two as the same key.
     */
    public final int hashCode() {
        return 1938461876;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy11).getValue();
    }

    public final String toString() {
        return "DeleteNotPossible";
    }
}
