/*
 * ActionError case with no state, shared as INSTANCE; serialized through the object built from
 * SerialDescriptorFactory(28), with equality by type alone.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class NoViewingParticipant extends ActionError {
    public static final NoViewingParticipant INSTANCE = new NoViewingParticipant();
    public static final Object serializerLazy16 = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(28));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoViewingParticipant);
    }

    public final int hashCode() {
        return 835576732;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy16).getValue();
    }

    /**
     * Bare class name; unlike KittyNotFound there is no field list to print.
     */
    public final String toString() {
        return "NoViewingParticipant";
    }
}
