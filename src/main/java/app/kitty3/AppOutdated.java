/*
 * ActionError case with no state, shared as INSTANCE and serialized through an object built from
 * SerialDescriptorFactory(22).
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class AppOutdated extends ActionError {
    public static final AppOutdated INSTANCE = new AppOutdated();
    public static final Object serializerLazy10 = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(22));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof AppOutdated);
    }

    public final int hashCode() {
        return 798417764;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy10).getValue();
    }

    /**
     * Returns the bare class name with no field list, since there is nothing else to show.
     */
    public final String toString() {
        return "AppOutdated";
    }
}
