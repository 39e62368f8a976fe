/*
 * Action error that carries one flag, dbHasReference; unlike the singleton errors it compares by
 * that flag, and its companion returns KittyNotFoundSerializer.INSTANCE directly.
 */
package app.kitty3;

import V5.i_2;

@i_2
public final class KittyNotFound extends ActionError {
    public static final KittyNotFoundCompanion Companion = new KittyNotFoundCompanion();
    public final boolean dbHasReference;

    // Deserialization constructor: bit 0 of the mask tells whether the field was present.
    public KittyNotFound(int presenceMask, boolean dbHasReference) {
        // Mask 1 with true keeps true; mask 0 or 2 leaves bit 0 clear, so the flag falls back to
        // false whatever was passed.
        if ((presenceMask & 1) == 0) {
            this.dbHasReference = false;
        } else {
            this.dbHasReference = dbHasReference;
        }
    }

    public KittyNotFound(boolean dbHasReference) {
        this.dbHasReference = dbHasReference;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof KittyNotFound && this.dbHasReference == ((KittyNotFound) obj).dbHasReference;
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        return Boolean.hashCode(this.dbHasReference);
    }

    public final String toString() {
        return "KittyNotFound(dbHasReference=" + this.dbHasReference + ")";
    }
}
