package app.ui

import app.kitty.state.EntriesState
import app.model2.Currency
import app.model2.Participant

/** What an entries list draws its rows with: amounts in [displayOption], participants out of [detailOption]. */
internal class EntryListSettings(val displayOption: Currency, val detailOption: List<Participant>)

/** The list settings of a group's entries come from the group: its home currency and its participants. */
internal val EntriesState.settings: EntryListSettings
    get() = EntryListSettings(kitty.homeCurrency, kitty.participants)
