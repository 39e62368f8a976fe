// Adapter: material-icons' list icon (Icons.AutoMirrored.Filled.List) under the name some decompiled files give it.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ListKt;

public final class ListItems {
    private ListItems() {
    }

    /** Icons.AutoMirrored.Filled.List. */
    public static v0.e_2 items() {
        return new v0.e_2(ListKt.getList(Icons.AutoMirrored.Filled.INSTANCE));
    }
}
