package chips

import app.ui.ButtonStyle

/** The app's chip: its text button (z0.c_2.d) as SectionContent calls it. */
object Chips {
    /** A button showing [text] (defaults: bit 1 modifier, 2 icon, 3 painter, 4 enabled, 5 style). */
    @JvmStatic
    fun chip(
        text: String, modifier: androidx.compose.ui.Modifier?, icon: v0.e_2?, painter: u0.a_2?, enabled: Boolean,
        style: ButtonStyle?, onClick: Function0<*>, composer: runtime.Composer, changed: Int, defaults: Int,
    ) = z0.c_2.d(text, modifier, icon, painter, enabled, style, onClick, composer as W.o_2, changed, defaults)
}
