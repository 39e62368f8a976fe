package splitbar

import app.model2.Currency
import app.ui.RestartWidgets

/** The app's split bar (app.ui.RestartWidgets.SplitBar) under the name app/ui/ComposeLambdaDoubleParams re-runs. */
object SplitBarHelpers {
    /** Five amounts in [currency] as one bar, as decompiled Java calls it: the composer passed by hand, then the changed flags. */
    @JvmStatic
    fun splitBar(
        modifier: modifier.ComposeModifier, first: Double, second: Double, third: Double, fourth: Double, fifth: Double,
        currency: Currency, composer: runtime.Composer, changed: Int,
    ) = (composer as W.o_2).runContent(0) { RestartWidgets.SplitBar(modifier, listOf(first, second, third, fourth, fifth), currency) }
}
