package colors

import androidx.compose.ui.graphics.Color

/** Colours the app's text fields use outside the theme. */
object ColorConstants {
    /** The part of a formatted amount beyond what was typed. */
    val hintGray: Color = Color.Gray
}
