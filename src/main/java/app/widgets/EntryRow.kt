package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model2.Currency
import app.model2.Entry
import app.model2.Participant
import entries.EntryCard

/**
 * One row of an entries list: the entry's card, its amounts displayed in [displayOption] (the group's
 * home currency) and its details naming who takes part out of [detailOption] (the group's participants).
 */
@Composable
internal fun EntryRow(modifier: Modifier, displayOption: Currency, detailOption: List<Participant>, entry: Entry) {
    EntryCard(modifier, detailOption, displayOption, entry)
}
