// Adapter: Compose ui's painterResource under the name some decompiled files give it (the drawable id comes boxed).
package icons;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class IconResources {
    private IconResources() {
    }

    /** painterResource(id). */
    public static Painter resolve(Integer id, runtime.Composer composer) {
        return PainterResources_androidKt.painterResource(id, ((W.o_2) composer).real, 0);
    }
}
