/*
 * Checked error with the fixed message "Kitty not found" and a dbHasReference flag; equals,
 * hashCode and toString use only that flag.
 */
package app.kitty3;

public final class KittyNotFoundException extends DomainException {
    public final boolean dbHasReference;

    public KittyNotFoundException(boolean dbHasReference) {
        super("Kitty not found");
        this.dbHasReference = dbHasReference;
    }

    /**
     * Two exceptions with the same flag are equal even when thrown at different places; message,
     * cause and stack trace are ignored.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof KittyNotFoundException && this.dbHasReference == ((KittyNotFoundException) obj).dbHasReference;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        return Boolean.hashCode(this.dbHasReference);
    }

    public final String toString() {
        return "KittyNotFound(dbHasReference=" + this.dbHasReference + ")";
    }
}
