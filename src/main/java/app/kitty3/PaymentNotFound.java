/*
 * ActionError case with no fields, shared as INSTANCE; like ReadOnlyUpdateForbidden and
 * UnknownError, it takes its serializer from SealedDescriptorSupplier, here with 0, not from
 * SerialDescriptorFactory.
 */
package app.kitty3;

import V5.a_2;
import V5.i_2;
import app.ui.ScreenScaffold;
import c5.g_2;
import c5.h;

@i_2
public final class PaymentNotFound extends ActionError {
    public static final PaymentNotFound INSTANCE = new PaymentNotFound();
    public static final Object serializerLazy18 = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(0));

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PaymentNotFound);
    }

    /**
     * One constant for all instances, in step with the type-only equals.
     */
    public final int hashCode() {
        return -529833648;
    }

    public final a_2 serializer() {
        return (a_2) ((g_2) serializerLazy18).getValue();
    }

    public final String toString() {
        return "PaymentNotFound";
    }
}
