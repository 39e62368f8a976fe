/*
 * Checked domain error; use instance for the fixed message, or the constructor for another
 * message.
 */
package app.kitty3;

public final class EntityNotFoundException extends DomainException {
    public static final EntityNotFoundException instance = new EntityNotFoundException("Entity not found");

    public EntityNotFoundException(String str) {
        super(str);
    }
}
