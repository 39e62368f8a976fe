// Adapter: material-icons' Icons.AutoMirrored.Filled.List under its renamed getter (R8 merged class). Its call
// site is the group's bottom bar (Overview: Home, Entries: this, Settings), so the entries list's icon.
package l6;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;

public final class l_2 {
    private l_2() {
    }

    /** Icons.AutoMirrored.Filled.List. */
    public static v0.e_2 z() {
        return new v0.e_2(ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE));
    }
}
