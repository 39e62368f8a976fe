/*
 * One shared CreatorNameRequiredError value whose toString gives CreatorNameRequired. Any two
 * instances count as equal, and serializer() returns the value read from lazyObjectSerializer,
 * which Q2.h.r0 makes from SealedDescriptorSupplier(17).
 */
package app.net;

import V5.a_2;
import V5.i_2;

import app.kitty3.SealedDescriptorSupplier;
import app.util2.g_2;
import app.util2.h;

@i_2
public final class CreatorNameRequiredError extends ValidationError {
    public static final CreatorNameRequiredError INSTANCE = new CreatorNameRequiredError();
    public static final Object lazyObjectSerializer = Q2.h.r0(h.PUBLICATION, new SealedDescriptorSupplier(17));

    @Override
    public final boolean equals(Object other) {
        // Only a non-CreatorNameRequiredError argument, including null, clears the flag, so every
        // instance equals every other.
        boolean isSameClass = true;
        if (this == other) {
            isSameClass = true;
        } else if (!(other instanceof CreatorNameRequiredError)) {
            isSameClass = false;
        }

        return isSameClass;
    }

    @Override
    public final int hashCode() {
        return 1039121897;
    }

    public final a_2 serializer() {
        return (a_2)((g_2)lazyObjectSerializer).getValue();
    }

    @Override
    public final String toString() {
        return "CreatorNameRequired";
    }
}
