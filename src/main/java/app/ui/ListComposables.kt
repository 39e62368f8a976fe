package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/** Slot contents shared by the app's lists. */
object ListComposables {
    private val check: @Composable () -> Unit = { Icon(Icons.Default.Check, contentDescription = null) }

    /** The trailing mark of the selected row: a check. */
    @JvmField
    val selectedTrailingContent = e0.d(composableLambdaInstance(1557716453, false, check))
}
