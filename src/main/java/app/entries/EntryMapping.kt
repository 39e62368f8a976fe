package app.entries

import mapping.toEntry
import amounts.formatAmount
import amounts.roundAmount
import app.kitty3.formatDecimal
import app.model.CreateEntryType
import app.model2.Currency
import app.model2.Entry
import app.model2.EntryType
import app.model2.Participant
import app.model2.SplitMode
import app.model.EntryType as ApiEntryType
import app.model.SplitMode as ApiSplitMode

/** The type a client may create for this domain entry type; settlements are made by settling up only. */
fun EntryType.toApiEntryType(): CreateEntryType = when (this) {
    EntryType.Expense -> CreateEntryType.expense
    EntryType.Income -> CreateEntryType.income
    EntryType.Loan -> CreateEntryType.loan
    EntryType.Settlement -> throw IllegalArgumentException("Settlements are made by settling up")
}

/** The domain split mode of a server split mode. */
fun ApiSplitMode.toSplitMode(): SplitMode = when (this) {
    ApiSplitMode.none -> SplitMode.None
    ApiSplitMode.equally -> SplitMode.Equally
    ApiSplitMode.amount -> SplitMode.Amount
    ApiSplitMode.weight -> SplitMode.Weight
    ApiSplitMode.defaultWeight -> SplitMode.DefaultWeight
}

/** The server's entry as the app shows it to [viewingParticipantId] (see mapping.toEntry). */
fun app.model.Entry.toEntry(
    viewingParticipantId: String,
    participants: List<Participant>,
    homeCurrency: Currency,
    currencies: List<Currency>,
): Entry = toEntry(participants, currencies, viewingParticipantId)
