/*
 * ActionError case without fields, shared as INSTANCE; equality is by type, and the serializer
 * object comes from SerialDescriptorFactory(24) through ScreenScaffold.lazy.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class EntityNotFound extends ActionError {
    public static final EntityNotFound INSTANCE = new EntityNotFound();
    public static final Object serializerLazy12 = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(24));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof EntityNotFound);
    }

    public final int hashCode() {
        return -686452393;
    }

    /**
     * Reads serializerLazy12 through getValue on every call and casts to a_2; that static field is
     * shared by all instances.
     */
    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy12).getValue();
    }

    public final String toString() {
        return "EntityNotFound";
    }
}
