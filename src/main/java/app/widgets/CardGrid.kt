package app.widgets

import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

/** Chips of the app as decompiled code calls them. */
object CardGrid {
    /**
     * A chip labelled by the string resource [label], marked while [selected], with [icon] after the
     * label (d5.D_2.Chip), as the Java-typed callers call it: the composer passed by hand, then the changed flags and default mask
     * (bit 0 modifier, bit 3 icon).
     */
    @JvmStatic
    fun SelectableChip(
        modifier: Modifier?, label: Int, selected: Boolean, icon: v0.e_2?, onClick: kotlin.jvm.functions.Function0<*>,
        composer: W.o_2, changed: Int, defaults: Int,
    ) = composer.runContent(0) {
        d5.D_2.Chip(
            if (defaults and 1 != 0) Modifier else modifier ?: Modifier, stringResource(label), selected,
            if (defaults and 8 != 0) null else icon,
        ) { onClick.invoke() }
    }
}
