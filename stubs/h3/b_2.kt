// Adapter: material-icons' Icons.Filled.Delete (the remove icon) under its renamed name.
package h3

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete

object b_2 {
    /** Icons.Filled.Delete. */
    @JvmStatic
    fun C(): v0.e_2 = v0.e_2(Icons.Filled.Delete)
}
