package mapping

import app.model2.Currency
import app.model2.Entry
import app.model2.EntryShare
import app.model2.EntryType
import app.model2.Participant
import app.model2.SplitMode

/**
 * The server's entry as the app's [Entry]: participants from [participants] (the group's), the
 * currency from [currencies] (an unknown code gets 2 decimals), and the viewing participant's share
 * when [viewingParticipantId] has one.
 */
fun app.model.Entry.toEntry(participants: List<Participant>, currencies: List<Currency>, viewingParticipantId: String?): Entry {
    val shares = shares.mapNotNull { share ->
        participants.find { it.id == share.participantId }?.let { EntryShare(it, share.amount, share.homeCurrencyAmount, share.weight) }
    }
    val viewing = shares.find { it.participant.id == viewingParticipantId }
    return Entry(
        id = id,
        entryType = when (type) {
            app.model.EntryType.expense -> EntryType.Expense
            app.model.EntryType.income -> EntryType.Income
            app.model.EntryType.loan -> EntryType.Loan
            app.model.EntryType.settlement -> EntryType.Settlement
        },
        splitMode = splitMode.toSplitMode(),
        description = description,
        date = date,
        total = amount,
        homeCurrencyTotal = homeCurrencyAmount,
        currency = currencies.find { it.code == currency } ?: Currency(currency),
        isConverted = isConverted,
        payerParticipant = participants.first { it.id == participantId },
        receiverParticipant = participants.find { it.id == receiverParticipantId },
        viewingParticipantShare = viewing?.amount,
        viewingParticipantHomeCurrencyShare = viewing?.homeCurrencyAmount,
        shares = shares,
    )
}

/** The domain split mode of a server split mode. */
fun app.model.SplitMode.toSplitMode(): SplitMode = when (this) {
    app.model.SplitMode.none -> SplitMode.None
    app.model.SplitMode.equally -> app.model2.SettingsObject
    app.model.SplitMode.amount -> app.model2.EntriesObject
    app.model.SplitMode.weight -> app.model2.OverviewObject
    app.model.SplitMode.defaultWeight -> SplitMode.DefaultWeight
}
