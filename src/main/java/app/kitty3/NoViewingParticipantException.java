/*
 * Checked domain error with a fixed-message instance created once, when the class loads.
 */
package app.kitty3;

public final class NoViewingParticipantException extends DomainException {
    public static final NoViewingParticipantException instance = new NoViewingParticipantException("No viewing participant");

    public NoViewingParticipantException(String str) {
        super(str);
    }
}
