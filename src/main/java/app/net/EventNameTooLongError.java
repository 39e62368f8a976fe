/*
 * One shared EventNameTooLongError value whose toString gives EventNameTooLong. Any two instances
 * count as equal, and serializer() returns the value read from lazyObjectSerializer, which Q2.h.r0
 * makes from SealedDescriptorSupplier(22).
 */
package app.net;

import V5.a_2;
import V5.i_2;

import app.kitty3.SealedDescriptorSupplier;
import app.util2.g_2;
import app.util2.h;

@i_2
public final class EventNameTooLongError extends ValidationError {
    public static final EventNameTooLongError INSTANCE = new EventNameTooLongError();
    public static final Object lazyObjectSerializer = Q2.h.r0(h.PUBLICATION, new SealedDescriptorSupplier(22));

    @Override
    public final boolean equals(Object other) {
        // Any EventNameTooLongError is equal, not just INSTANCE; null fails instanceof, so
        // equals(null) is false.
        boolean isSameClass = true;
        if (this == other) {
            isSameClass = true;
        } else if (!(other instanceof EventNameTooLongError)) {
            isSameClass = false;
        }

        return isSameClass;
    }

    @Override
    public final int hashCode() {
        return 65337976;
    }

    public final a_2 serializer() {
        return (a_2)((g_2)lazyObjectSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "EventNameTooLong";
    }
}
