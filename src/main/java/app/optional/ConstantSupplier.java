/*
 * A Supplier whose get returns the object it was built with on every call. Two of them are equal
 * when their held objects are equal or both null, and they hash and print from that object.
 */
package app.optional;

import java.io.Serializable;
import java.util.Arrays;

public final class ConstantSupplier implements Supplier, Serializable {
    public final Object instance;

    public ConstantSupplier(Object source) {
        this.instance = source;
    }

    @Override
    public final Object get() {
        return instance;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean isEqual = false;

        if (obj instanceof ConstantSupplier) {
            ConstantSupplier constSupplier = (ConstantSupplier) obj;
            Object other = constSupplier.instance;

            // The identity check lets two null instances compare equal; a null instance against a
            // non-null one compares unequal.
            if (instance == other || (instance != null && instance.equals(other))) {
                isEqual = true;
            }
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        // Wrapping the instance in a one-element array makes null hash to 31 and any other x hash
        // to 31 + x.hashCode().
        return Arrays.hashCode(new Object[]{instance});
    }

    @Override
    public final String toString() {
        String str = String.valueOf(instance);
        return "Suppliers.ofInstance(" + str + ")";
    }
}
