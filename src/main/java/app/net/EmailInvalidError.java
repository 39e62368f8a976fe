/*
 * One shared EmailInvalidError value whose toString gives EmailInvalid. Any two instances count as
 * equal, and serializer() returns the value read from lazyObjectSerializer, which Q2.h.r0 makes
 * from SealedDescriptorSupplier(18).
 */
package app.net;

import V5.a_2;
import V5.i_2;

import app.kitty3.SealedDescriptorSupplier;
import app.util2.g_2;
import app.util2.h;

@i_2
public final class EmailInvalidError extends ValidationError {
    public static final EmailInvalidError INSTANCE = new EmailInvalidError();
    public static final Object lazyObjectSerializer = Q2.h.r0(h.PUBLICATION, new SealedDescriptorSupplier(18));

    @Override
    public final boolean equals(Object other) {
        // Any EmailInvalidError is equal, not just INSTANCE; null fails instanceof, so
        // equals(null) is false.
        boolean isSameClass = true;
        if (this == other) {
            isSameClass = true;
        } else if (!(other instanceof EmailInvalidError)) {
            isSameClass = false;
        }
        return isSameClass;
    }

    @Override
    public final int hashCode() {
        return 1318101448;
    }

    public final a_2 serializer() {
        return (a_2)((g_2)lazyObjectSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "EmailInvalid";
    }
}
