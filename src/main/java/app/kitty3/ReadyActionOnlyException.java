/*
 * Checked domain error; the shared instance's stack trace comes from class initialization, not
 * from the throw.
 */
package app.kitty3;

public final class ReadyActionOnlyException extends DomainException {
    public static final ReadyActionOnlyException instance = new ReadyActionOnlyException("Only on ready/not ready actions (only allowed for creator)");

    public ReadyActionOnlyException(String str) {
        super(str);
    }
}
