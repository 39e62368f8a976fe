// Adapter: material-icons' Icons.Filled.Add under its renamed name.
package s5;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;

public final class a_2 {
    private a_2() {
    }

    /** Icons.Filled.Add. */
    public static v0.e_2 p() {
        return new v0.e_2(AddKt.getAdd(Icons.Filled.INSTANCE));
    }

    /** The cache field of Icons.Filled.Home's getter, which decompiled code fills in itself. */
    public static v0.e_2 c;
}
