// Adapter: lifecycle-viewmodel-compose's LocalViewModelStoreOwner under its renamed name (a = the object).
package M1

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object a_2 {
    @JvmField
    val a = LocalViewModelStoreOwner
}
