/*
 * Lays out up to three SelectableChip calls for a split entry inside a y.O scope. The first chip
 * appears only when the Kitty has custom weights, the second follows isEverybodyIncluded, and the
 * third gets a label chosen from the split mode. The two SplitState flags supply the Boolean for
 * the first two chips and decide whether the last chip uses the fixed label or a mode-specific
 * one.
 */
package app.ui

import app.common.CommonUi
import app.kitty3.SplitState
import app.model2.EntriesObject
import app.model2.EntryType
import app.model2.Kitty
import app.model2.OverviewObject
import app.model2.SettingsObject
import app.model2.SplitModeEqual
import app.widgets.CardGrid
import kotlin.jvm.functions.Function0

class SplitModeFlowRowLambda(
    @JvmField val config: Kitty,
    @JvmField val entry: SplitState,
    @JvmField val onFirstAction: Function0<Unit>,
    @JvmField val onSecondAction: Function0<Unit>,
    @JvmField val entryType: EntryType,
    @JvmField val onDismiss: Function0<Unit>,
) : (y.O, W.o_2, Int) -> Unit {

    override fun invoke(
        scope: y.O,
        composer: W.o_2,
        changed: Int,
    ) {
        // changed = 16 or 18 gives (changed and 0x11) = 16 and allows the skip when D() is true,
        // while 17 gives 17 and always composes.
        if ((changed and 0x11) == 16 && composer.D()) {
            composer.T()
            return
        }

        // Z and r(false) bracket the conditional chip even when hasCustomWeights is false, so the
        // call sequence keeps the same shape either way.
        composer.Z(2106669471)
        if (config.hasCustomWeights) {
            CardGrid.SelectableChip(
                null,
                2131689794,
                entry.isAmountSplitValid,
                null,
                onFirstAction,
                composer,
                0,
                9,
            )
        }
        composer.r(false)
        CardGrid.SelectableChip(
            null,
            2131689799,
            entry.isEverybodyIncluded,
            null,
            onSecondAction,
            composer,
            0,
            9,
        )

        // If either flag is true, the last chip gets the fixed label and false as its Boolean;
        // otherwise its Boolean is true and its label depends on splitMode.
        val alwaysEnabled = entry.isEverybodyIncluded || entry.isAmountSplitValid
        // Only the four listed modes map to a label. Any other splitMode throws
        // IllegalArgumentException, and entryType is read only for that message.
        val label = if (alwaysEnabled) {
            2131689797
        } else when (entry.splitMode) {
            EntriesObject -> 2131689792
            OverviewObject -> 2131689796
            SettingsObject -> 2131689798
            SplitModeEqual -> 2131689793
            else -> throw IllegalArgumentException(
                "Invalid split mode ${entry.splitMode} for entry type $entryType",
            )
        }
        CardGrid.SelectableChip(
            null,
            label,
            !alwaysEnabled,
            CommonUi.chipIcon(),
            onDismiss,
            composer,
            0,
            1,
        )
    }
}
