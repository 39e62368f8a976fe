// Adapter: material-icons' edit icon (Icons.Filled.Edit) under the merged file class app.kitty.ui.UiHelpersKt's name (its copy in UiHelpersKt.kt stays out).
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit

/** Icons.Filled.Edit. */
fun getEditIcon(): v0.e_2 = v0.e_2(Icons.Filled.Edit)
