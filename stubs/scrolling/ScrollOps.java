// Adapter: Compose foundation's rememberScrollState under the name some decompiled files give it.
package scrolling;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;

public final class ScrollOps {
    private ScrollOps() {
    }

    /** rememberScrollState() (initial 0, its default). */
    public static ScrollState rememberScroll(runtime.Composer composer) {
        return ScrollKt.rememberScrollState(0, ((W.o_2) composer).real, 0, 1);
    }
}
