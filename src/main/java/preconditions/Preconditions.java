/*
 * Helpers that always throw: requireArgument raises IllegalArgumentException and requireState
 * raises IllegalStateException, each carrying the given message.
 */
package preconditions;

public abstract class Preconditions {
    public static final void requireArgument(String str) {
        throw new IllegalArgumentException(str);
    }

    public static final void requireState(String str) {
        throw new IllegalStateException(str);
    }
}
