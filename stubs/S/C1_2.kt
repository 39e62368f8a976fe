// Adapter: material3's ExposedDropdownMenuBoxScope under its renamed name; holds the real scope.
package S

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.MenuAnchorType
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
class C1_2(@JvmField val real: ExposedDropdownMenuBoxScope) {
    companion object {
        /** Modifier.menuAnchor() in [scope] (the anchor a read-only field or chip is). */
        @JvmStatic
        fun a(scope: C1_2): Modifier = with(scope.real) { Modifier.menuAnchor(MenuAnchorType.PrimaryNotEditable) }
    }
}
