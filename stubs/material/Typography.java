// Adapter: material3's Typography under the name some decompiled files give it (the value of material.TypographyLocals.localTypography); holds the real one.
package material;

import androidx.compose.ui.text.TextStyle;

public final class Typography {
    public final androidx.compose.material3.Typography real;
    /** titleMedium (a card's title over its body, as ActionCardContent's S.Z4_2.h). */
    public final TextStyle titleStyle;
    /** bodySmall (that card's body, as S.Z4_2.l). */
    public final TextStyle bodyStyle;

    /** A sheet's title (PaymentSheetContent's heading); which style is not pinned down: titleLarge. */
    public final TextStyle titleText;
    /** The text under that title; not pinned down: bodyLarge. */
    public final TextStyle bodyText;

    /** The pull-to-refresh screen's first line (PullToRefreshContent); not pinned down: bodyMedium. */
    public final TextStyle body;

    public Typography(androidx.compose.material3.Typography real) {
        this.real = real;
        this.titleStyle = real.getTitleMedium();
        this.bodyStyle = real.getBodySmall();
        this.titleText = real.getTitleLarge();
        this.bodyText = real.getBodyLarge();
        this.body = real.getBodyMedium();
    }
}
