/*
 * Checked domain error; its shared instance captures a stack trace once, at class initialization.
 */
package app.kitty3;

public final class ParticipantNotFoundException extends DomainException {
    public static final ParticipantNotFoundException instance = new ParticipantNotFoundException("Participant not found");

    public ParticipantNotFoundException(String str) {
        super(str);
    }
}
