// Adapter: material3's ColorResourceHelper (a colour resource read as a Compose colour) under its renamed name.
package S;

import android.content.Context;
import androidx.compose.ui.graphics.ColorKt;

public final class f0_2 {
    public static final f0_2 a = new f0_2();

    private f0_2() {
    }

    /** getColor(context, id): the colour resource in the context's theme, as a Compose Color value. */
    public long a(Context context, int colorRes) {
        return ColorKt.Color(context.getResources().getColor(colorRes, context.getTheme()));
    }
}
