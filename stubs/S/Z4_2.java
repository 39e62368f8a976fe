// Adapter: material3's Typography under another renamed name (the value LocalTypography gives, S.a5_2.a); holds the real one.
package S;

import androidx.compose.ui.text.TextStyle;

public final class Z4_2 {
    public final androidx.compose.material3.Typography real;
    /** titleMedium (the eighth of the fifteen styles: a..o in material3's order). */
    public final TextStyle h;
    /** bodySmall (the twelfth). */
    public final TextStyle l;

    public Z4_2(androidx.compose.material3.Typography real) {
        this.real = real;
        this.h = real.getTitleMedium();
        this.l = real.getBodySmall();
    }
}
