// Adapter: material3's OutlinedTextFieldDefaults under its renamed name.
package S;

import androidx.compose.material3.OutlinedTextFieldDefaults;

public final class x3_2 {
    private x3_2() {
    }

    /** OutlinedTextFieldDefaults (its instance). */
    public static final OutlinedTextFieldDefaults a = OutlinedTextFieldDefaults.INSTANCE;

    /** ColorScheme.defaultOutlinedTextFieldColors: the outlined field's default colours in [scheme]. */
    public static Q4_2 d(g0_2 scheme, W.o_2 composer) {
        return new Q4_2(OutlinedTextFieldDefaults.INSTANCE.getDefaultOutlinedTextFieldColors(scheme.real, composer.real, 0));
    }
}
