/*
 * Checked domain error whose shared instance carries the stack trace of class loading, not of a
 * throw.
 */
package app.kitty3;

public final class EntityDeleteNotAllowedException extends DomainException {
    public static final EntityDeleteNotAllowedException instance = new EntityDeleteNotAllowedException("Entity cannot be deleted");

    public EntityDeleteNotAllowedException(String str) {
        super(str);
    }
}
