/*
 * One shared NameTooLong value whose toString gives ParticipantNameTooLong. Any two instances
 * count as equal, and serializer() returns the value read from lazyObjectSerializer, which Q2.h.r0
 * makes from SealedDescriptorSupplier(24).
 */
package app.net;

import V5.a_2;
import V5.i_2;

import app.kitty3.SealedDescriptorSupplier;
import app.util2.g_2;
import app.util2.h;

@i_2
public final class NameTooLong extends ValidationError {
    public static final NameTooLong INSTANCE = new NameTooLong();
    public static final Object lazyObjectSerializer = Q2.h.r0(h.PUBLICATION, new SealedDescriptorSupplier(24));

    @Override
    public final boolean equals(Object other) {
        // Any NameTooLong is equal, not just INSTANCE; null fails instanceof, so equals(null) is
        // false.
        boolean isSameClass = true;
        if (this == other) {
            isSameClass = true;
        } else if (!(other instanceof NameTooLong)) {
            isSameClass = false;
        }
        return isSameClass;
    }

    @Override
    public final int hashCode() {
        return 2094888575;
    }

    public final a_2 serializer() {
        return (a_2)((g_2)lazyObjectSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "ParticipantNameTooLong";
    }
}
