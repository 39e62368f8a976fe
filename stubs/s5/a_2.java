// Adapter: material-icons' Icons.Filled.Add and Icons.Filled.Home under their renamed names (R8 merged class).
package s5;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material.icons.filled.HomeKt;

public final class a_2 {
    private a_2() {
    }

    /** Icons.Filled.Add. */
    public static v0.e_2 p() {
        return new v0.e_2(AddKt.getAdd(Icons.Filled.INSTANCE));
    }

    /** Icons.Filled.Home: the other icon getter of this merged class, whose cache field is {@link #c}. */
    public static v0.e_2 t() {
        return new v0.e_2(HomeKt.getHome(Icons.Filled.INSTANCE));
    }

    /** The cache field of Icons.Filled.Home's getter, which decompiled code fills in itself. */
    public static v0.e_2 c;
}
