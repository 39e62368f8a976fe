package app.entries

import mapping.toEntry
import app.model.CreateEntryType
import app.model2.Currency
import app.model2.Entry
import app.model2.EntryType
import app.model2.Participant

/** The type a client may create for this domain entry type; settlements are made by settling up only. */
fun EntryType.toApiEntryType(): CreateEntryType = when (this) {
    EntryType.Expense -> CreateEntryType.expense
    EntryType.Income -> CreateEntryType.income
    EntryType.Loan -> CreateEntryType.loan
    EntryType.Settlement -> throw IllegalArgumentException("Settlements are made by settling up")
}

/** The server's entry as the app shows it to [viewingParticipantId] (see mapping.toEntry). */
fun app.model.Entry.toEntry(
    viewingParticipantId: String,
    participants: List<Participant>,
    homeCurrency: Currency,
    currencies: List<Currency>,
): Entry = toEntry(participants, currencies, viewingParticipantId)
