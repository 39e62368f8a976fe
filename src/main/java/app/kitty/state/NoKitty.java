/*
 * A singleton state: every NoKitty equals every other, hashes to one constant and prints as
 * "NoKitty".
 */
package app.kitty.state;

public final class NoKitty extends NoKittyBase {

    public static final NoKitty INSTANCE = new NoKitty();

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // null or any object that is not a NoKitty is unequal.
        if (!(other instanceof NoKitty)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2125922225;
    }

    @Override
    public final String toString() {
        return "NoKitty";
    }
}
