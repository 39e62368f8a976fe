// Adapter: material3's ExposedDropdownMenuDefaults object under its renamed name.
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults

@OptIn(ExperimentalMaterial3Api::class)
object z1_2 {
    /** ExposedDropdownMenuDefaults (its instance). */
    @JvmField
    val a: ExposedDropdownMenuDefaults = ExposedDropdownMenuDefaults
}
