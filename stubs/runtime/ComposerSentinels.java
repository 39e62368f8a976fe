// Adapter: Compose runtime's Composer.Empty under the name some decompiled files give it (the same marker as W.k_2.a).
package runtime;

public final class ComposerSentinels {
    /** Composer.Empty: what rememberedValue() returns for a slot not yet filled. */
    public static final Object EMPTY = W.k_2.a;

    private ComposerSentinels() {
    }
}
