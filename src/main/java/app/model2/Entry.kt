/*
 * Holds one entry: its type, split mode, description, date, totals in its own and home currency,
 * payer, optional receiver, optional viewer shares and per-participant shares.
 */
package app.model2

import kotlinx.datetime.LocalDate

data class Entry(
    val id: String,
    val entryType: EntryType,
    val splitMode: SplitMode,
    val description: String,
    val date: LocalDate,
    val total: Double,
    val homeCurrencyTotal: Double,
    val currency: Currency,
    val isConverted: Boolean,
    val payerParticipant: Participant,
    val receiverParticipant: Participant?,
    val viewingParticipantShare: Double?,
    val viewingParticipantHomeCurrencyShare: Double?,
    val shares: List<EntryShare>,
)
