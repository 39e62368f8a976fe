/*
 * Returns the KittyNotFoundSerializer singleton directly, with nothing read through getValue.
 */
package app.kitty3;

import V5.a_2;

public final class KittyNotFoundCompanion {
    public final a_2 serializer() {
        return KittyNotFoundSerializer.INSTANCE;
    }
}
