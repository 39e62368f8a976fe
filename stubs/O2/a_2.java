// Adapter: material-icons' Icons.Filled.Done under its renamed getter (R8 merged class). The call sites mark a
// settled debt (the "mark as paid" button beside Undo, a settled line's icon beside LocalAtm), so the "done" tick.
package O2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DoneKt;

public final class a_2 {
    private a_2() {
    }

    /** Icons.Filled.Done. */
    public static v0.e_2 u() {
        return new v0.e_2(DoneKt.getDone(Icons.Filled.INSTANCE));
    }
}
