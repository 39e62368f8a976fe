package app.participants

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.R

/**
 * The icons of a participant row's buttons (app/sheet/SheetSection.kt), the same as the built row's
 * (app/ui/list/ParticipantTrailingContent.kt): remove and open.
 */
object ParticipantLambdas {
    // The built row's remove description names the participant, which this shared icon does not get.
    val removeIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, null) }
    val actionIcon: @Composable () -> Unit = { Icon(Icons.Filled.Edit, stringResource(R.string.kitty_sub_menu_edit)) }
}
