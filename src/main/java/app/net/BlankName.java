/*
 * One shared BlankName value whose toString gives ParticipantNameRequired. Any two instances count
 * as equal, and serializer() returns the value read from lazyObjectSerializer, which Q2.h.r0 makes
 * from SealedDescriptorSupplier(23).
 */
package app.net;

import V5.a_2;
import V5.i_2;

import app.kitty3.SealedDescriptorSupplier;
import app.util2.g_2;
import app.util2.h;

@i_2
public final class BlankName extends ValidationError {
    public static final BlankName INSTANCE = new BlankName();
    public static final Object lazyObjectSerializer = Q2.h.r0(h.PUBLICATION, new SealedDescriptorSupplier(23));

    @Override
    public final boolean equals(Object other) {
        // Any BlankName is equal, not just INSTANCE; null fails instanceof, so equals(null) is
        // false.
        boolean isSameClass = true;
        if (this == other) {
            isSameClass = true;
        } else if (!(other instanceof BlankName)) {
            isSameClass = false;
        }

        return isSameClass;
    }

    @Override
    public final int hashCode() {
        return 1136228592;
    }

    public final a_2 serializer() {
        return (a_2)((g_2)lazyObjectSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "ParticipantNameRequired";
    }
}
