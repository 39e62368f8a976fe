/*
 * Stateless ActionError case used through INSTANCE; serializer() reads the object built from
 * SerialDescriptorFactory(27) through ScreenScaffold.lazy.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class NetworkError extends ActionError {
    public static final NetworkError INSTANCE = new NetworkError();
    public static final Object serializerLazy15 = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(27));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NetworkError);
    }

    public final int hashCode() {
        return -291406433;
    }

    /**
     * Cast to g_2 before getValue; if serializerLazy15 held another type, the call would throw
     * ClassCastException.
     */
    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy15).getValue();
    }

    public final String toString() {
        return "NetworkError";
    }
}
