// Adapter: Compose runtime's Composer.Empty (the marker of an empty slot) under the name some decompiled files give it.
package runtime;

public final class Markers {
    /** Composer.Empty. */
    public static final Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();

    private Markers() {
    }
}
