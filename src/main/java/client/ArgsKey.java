/*
 * A key type with no fields. Its hash is fixed, and its equality checks only identity, the type,
 * and a constant chain of Equality calls on null pairs.
 */
package client;

import common.Equality;

import java.util.Arrays;

public final class ArgsKey {
    public static final ArgsKey INSTANCE = new ArgsKey();

    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ArgsKey)) {
            return false;
        }
        // The result depends only on Equality.areEqual for null arguments, never on either
        // object's state.
        return Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null);
    }

    public final int hashCode() {
        // The array is constant, so every ArgsKey instance gets the same hash code.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
