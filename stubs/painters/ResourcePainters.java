// Adapter: Compose ui's painterResource under the name some decompiled files give it (the same call as A6.c_2.T).
package painters;

import androidx.compose.ui.graphics.painter.Painter;

public final class ResourcePainters {
    private ResourcePainters() {
    }

    /** painterResource(id). */
    public static Painter painterResource(int id, runtime.Composer composer) {
        return A6.c_2.T(id, (W.o_2) composer);
    }
}
