package app.entries

import amounts.formatAmount
import amounts.roundAmount
import app.kitty3.formatDecimal
import app.model.CreateEntryType
import app.model2.Currency
import app.model2.Entry
import app.model2.EntryType
import app.model2.Participant
import app.model2.ParticipantShare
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

/**
 * The server's entry as the app shows it to [viewingParticipantId]: its payer and receiver among
 * [participants], its currency among [currencies] (a new one from the code when unknown), converted
 * when it isn't [homeCurrency]. Expenses and incomes get one share per participant, zero for those
 * without a share; a weight counts as custom only in the weight modes when it differs from the default.
 */
fun app.model.Entry.toEntry(
    viewingParticipantId: String,
    participants: List<Participant>,
    homeCurrency: Currency,
    currencies: List<Currency>,
): Entry {
    val entryType = when (type) {
        ApiEntryType.expense -> EntryType.Expense
        ApiEntryType.income -> EntryType.Income
        ApiEntryType.loan -> EntryType.Loan
        ApiEntryType.settlement -> EntryType.Settlement
    }
    val splitMode = splitMode.toSplitMode()
    val payer = participants.first { it.id == participantId }
    val receiver = participants.firstOrNull { it.id == receiverParticipantId }
    val entryCurrency = currencies.firstOrNull { it.code == currency } ?: Currency(currency)
    val shares = if (entryType == EntryType.Expense || entryType == EntryType.Income) {
        participants.map { participant ->
            val share = shares.firstOrNull { it.participantId == participant.id }
            if (share != null) {
                val (amount, amountText) = formatAmount(share.amount, entryCurrency.decimalDigits)
                val weight = share.weight ?: participant.defaultWeight
                val customWeight = (splitMode == SplitMode.Weight || splitMode == SplitMode.DefaultWeight) &&
                    share.weight != null && share.weight != participant.defaultWeight
                ParticipantShare(
                    participant, amountText, amount,
                    roundAmount(share.homeCurrencyAmount, homeCurrency.decimalDigits), null,
                    formatDecimal(weight, 0, 3), weight, null, true, splitMode == SplitMode.Equally, customWeight,
                )
            } else {
                ParticipantShare(
                    participant, formatAmount(0.0, entryCurrency.decimalDigits).second, 0.0, null, null,
                    formatDecimal(participant.defaultWeight, 0, 3), participant.defaultWeight, null, false,
                )
            }
        }
    } else {
        emptyList()
    }
    val viewerShare = shares.firstOrNull { it.participant.id == viewingParticipantId && it.isEnabled }
    return Entry(
        id, entryType, splitMode, description, date, amount, homeCurrencyAmount, entryCurrency,
        entryCurrency.code != homeCurrency.code, payer, receiver, viewerShare?.shareDouble,
        viewerShare?.homeCurrencyShareDouble, shares,
    )
}
