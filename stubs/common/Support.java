// Adapter: Compose ui's painterResource under the name some decompiled files give it (the same call as A6.c_2.T).
package common;

import androidx.compose.ui.graphics.painter.Painter;

public final class Support {
    private Support() {
    }

    /** painterResource(id). */
    public static Painter painter(int id, runtime.Composer composer) {
        return A6.c_2.T(id, (W.o_2) composer);
    }
}
