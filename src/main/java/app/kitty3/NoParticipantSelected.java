/*
 * ValidationError case without fields, shared as INSTANCE, with its serializer built from
 * SealedDescriptorSupplier(8).
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class NoParticipantSelected extends ValidationError {
    public static final NoParticipantSelected INSTANCE = new NoParticipantSelected();
    public static final Object serializerLazy6 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(8));

    /**
     * Equal to any NoParticipantSelected; an identity check against INSTANCE would miss objects
     * made by the default constructor, but equals would not.
     */
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoParticipantSelected);
    }

    public final int hashCode() {
        return -971076403;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy6).getValue();
    }

    public final String toString() {
        return "NoParticipantSelected";
    }
}
