/*
 * Stateless ActionError case used through INSTANCE; equality is by type, and serializer() reads an
 * object that ScreenScaffold.lazy builds from SerialDescriptorFactory(21).
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class ActionNotAllowed extends ActionError {
    public static final ActionNotAllowed INSTANCE = new ActionNotAllowed();
    public static final Object serializerLazy9 = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(21));

    /**
     * A second ActionNotAllowed made with the public default constructor still equals INSTANCE,
     * since there are no fields to compare.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ActionNotAllowed);
    }

    public final int hashCode() {
        return 1792665808;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy9).getValue();
    }

    public final String toString() {
        return "ActionNotAllowed";
    }
}
