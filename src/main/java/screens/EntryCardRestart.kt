package screens

import app.model2.Currency
import app.model2.Entry
import app.model2.Participant
import app.sections.EntryCard
import ui.UiModifier

/**
 * The entry card's restart (what app/ui/ComposableDispatcher.java, still left out, does as its case 2):
 * app.sections.EntryCard's card again with the same arguments.
 */
class EntryCardRestart(
    private val changed: Int,
    @Suppress("UNUSED_PARAMETER") selector: Int,
    private val modifier: UiModifier,
    private val kittyParticipants: List<Participant>,
    private val homeCurrency: Currency,
    private val entry: Entry,
) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, changedNow: Any?) {
        EntryCard.entryCard(modifier, kittyParticipants, homeCurrency, entry, composer as runtime.ComposerCore, W.b_2.z(changed or 1))
    }
}
