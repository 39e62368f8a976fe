/*
 * ActionError case with no fields, shared as INSTANCE; serialization goes through the object built
 * from SerialDescriptorFactory(26).
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class MaintenanceMode extends ActionError {
    public static final MaintenanceMode INSTANCE = new MaintenanceMode();
    public static final Object serializerLazy14 = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(26));

    /**
     * Checks only the type, so any two MaintenanceMode objects are equal; hashCode returns one
     * constant to match.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MaintenanceMode);
    }

    public final int hashCode() {
        return 17057809;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy14).getValue();
    }

    public final String toString() {
        return "MaintenanceMode";
    }
}
