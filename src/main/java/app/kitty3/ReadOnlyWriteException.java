/*
 * Checked domain error; its fixed-message instance is built once, when the class loads.
 */
package app.kitty3;

public final class ReadOnlyWriteException extends DomainException {
    public static final ReadOnlyWriteException instance = new ReadOnlyWriteException("Write action with read only key");

    public ReadOnlyWriteException(String str) {
        super(str);
    }
}
