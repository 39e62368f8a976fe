/*
 * Builds the Filled.Edit vector on the first call and keeps it in the top-level editIconCache, so
 * later calls return the same ImageVector without rebuilding the paths.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import androidx.compose.material.icons.materialIcon
import androidx.compose.material.icons.materialPath
import androidx.compose.ui.graphics.vector.ImageVector

// Material-icons' Edit icon, built once and cached (moved here from UiHelpersKt.kt; the participants list's edit
// button, app/ui/party/ScreenContent.java, shows it).

var editIconCache: ImageVector? = null

fun getEditIcon(): ImageVector {
    // Copied to a local so the null check and the return use one read of the var.
    val cached = editIconCache
    if (cached != null) return cached
    val built = materialIcon(name = "Filled.Edit") {
        materialPath {
            // First subpath, the pencil body, a closed shape starting at (3, 17.25) on the 24-unit
            // grid that materialIcon uses.
            moveTo(3.0f, 17.25f)
            verticalLineTo(21.0f)
            horizontalLineToRelative(3.75f)
            lineTo(17.81f, 9.94f)
            lineToRelative(-3.75f, -3.75f)
            lineTo(3.0f, 17.25f)
            close()
            // Second, separate closed subpath for the pencil's top end.
            moveTo(20.71f, 7.04f)
            curveToRelative(0.39f, -0.39f, 0.39f, -1.02f, 0.0f, -1.41f)
            lineToRelative(-2.34f, -2.34f)
            curveToRelative(-0.39f, -0.39f, -1.02f, -0.39f, -1.41f, 0.0f)
            lineToRelative(-1.83f, 1.83f)
            lineToRelative(3.75f, 3.75f)
            lineToRelative(1.83f, -1.83f)
            close()
        }
    }
    editIconCache = built
    return built
}
