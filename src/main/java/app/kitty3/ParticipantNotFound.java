/*
 * Stateless ActionError case used through INSTANCE; serializer() reads the object that
 * ScreenScaffold.lazy builds from SerialDescriptorFactory(29).
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class ParticipantNotFound extends ActionError {
    public static final ParticipantNotFound INSTANCE = new ParticipantNotFound();
    public static final Object serializerLazy17 = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(29));

    /**
     * Any ParticipantNotFound equals any other, since there are no fields; the fixed hashCode
     * below agrees with this.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof ParticipantNotFound);
    }

    public final int hashCode() {
        return -1428239363;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy17).getValue();
    }

    public final String toString() {
        return "ParticipantNotFound";
    }
}
