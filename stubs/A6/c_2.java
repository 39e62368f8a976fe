// Adapter: Compose ui's painterResource under its renamed name (R8 merged class).
package A6;

import W.o_2;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class c_2 {
    private c_2() {
    }

    /** painterResource(id). */
    public static Painter T(int id, o_2 composer) {
        return PainterResources_androidKt.painterResource(id, composer.real, 0);
    }
}
