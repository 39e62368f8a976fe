// Adapter: material3's MaterialTheme under the name some decompiled files give it (its typography, read through material.TypographyLocals).
package material;

public final class Themes {
    private Themes() {
    }

    /** MaterialTheme.typography. */
    public static Typography typography(runtime.Composer composer) {
        return composer.consume(TypographyLocals.localTypography);
    }
}
