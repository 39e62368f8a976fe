/*
 * Saves an entry from the split form state and emits the saved Entry. First a split mode is picked
 * from the entry type and splitState.splitMode. Then a request is built: settlements and transfers
 * name a receiver and send no shares, while other types send shares shaped by the split mode. A
 * non-null entryId replaces that entry, and a null one creates a new entry. The reply is converted
 * with the viewing participant, the split participants, the home currency and loadCurrencies().
 */
package app.kitty3

import app.common.Icon
import app.entries.toApiEntryType
import app.entries.toEntry
import app.kitty2.KittyReference
import app.model.CreateOrUpdateEntryRequest
import app.model.CreateOrUpdateEntryShare
import app.model.SplitMode
import app.model2.Currency2
import app.model2.EntriesObject
import app.model2.Entry
import app.model2.EntryType
import app.model2.NoParticipantsObject
import app.model2.NoSplitObject
import app.model2.OverviewObject
import app.model2.Participant
import app.model2.SettingsObject
import app.model2.SettlementObject
import app.model2.SplitModeEqual
import app.model2.TransferObject
import app.obrenia.api.bodyOrThrow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun KittyRepository.kittyLoadSuspend(entryType: EntryType, payer: Participant, currency: Currency2, date: Icon, description: String, participant: Participant, entryId: String?, homeCurrency: Currency2, kittyReference: KittyReference, splitState: SplitState, kittyId: String, emit: FlowCollector<Entry>) {
    // A NoSplitObject type gives none whatever the split mode. Otherwise EntriesObject gives
    // amount, SettingsObject gives equally and SplitModeEqual gives defaultWeight. Any other mode,
    // OverviewObject included, falls through to weight.
    val splitModeEnum = when {
        entryType == NoSplitObject -> SplitMode.none
        splitState.splitMode == EntriesObject -> SplitMode.amount
        splitState.splitMode == SettingsObject -> SplitMode.equally
        splitState.splitMode == SplitModeEqual -> SplitMode.defaultWeight
        else -> SplitMode.weight
    }

    // Settlements and transfers go from a payer to a receiver; expenses and incomes send the included shares.
    val request = if (entryType == SettlementObject || entryType == TransferObject) {
        // totalDouble must be non-null here, or !! throws before any request is sent.
        CreateOrUpdateEntryRequest(
            date = date,
            type = entryType.toApiEntryType(),
            description = description,
            participantId = payer.id,
            receiverParticipantId = participant.id,
            currency = currency.code,
            amount = splitState.totalDouble!!,
            splitMode = splitModeEnum,
        )
    } else {
        // Only included shares are sent. EntriesObject sends amounts, OverviewObject and
        // SplitModeEqual send weights, and SettingsObject sends ids only. For example, three
        // shares with one excluded send two entries. For a NoSplitObject entry the shares still
        // follow splitState.splitMode, even though the split mode sent is none.
        val shares = when (splitState.splitMode) {
            EntriesObject -> splitState.shares.filter { it.isIncluded }.map { share ->
                CreateOrUpdateEntryShare(participantId = share.participant.id, amount = share.amount)
            }
            OverviewObject, SplitModeEqual -> splitState.shares.filter { it.isIncluded }.map { share ->
                CreateOrUpdateEntryShare(participantId = share.participant.id, weight = share.weightDouble)
            }
            SettingsObject -> splitState.shares.filter { it.isIncluded }.map { share ->
                CreateOrUpdateEntryShare(participantId = share.participant.id)
            }
            else -> listOf()
        }
        // The amount is always the total; shares only say how it divides.
        CreateOrUpdateEntryRequest(
            date = date,
            type = entryType.toApiEntryType(),
            description = description,
            participantId = payer.id,
            currency = currency.code,
            amount = splitState.totalDouble!!,
            splitMode = splitModeEnum,
            shares = shares
        )
    }

    emit(
        (if (entryId != null)
            client.replaceEntry(kittyId, entryId, kittyReference.viewingParticipantId, request).bodyOrThrow()
        else
            client.createEntry(kittyId, kittyReference.viewingParticipantId, request).bodyOrThrow()
        ).toEntry(
            kittyReference.viewingParticipantId,
            splitState.participants,
            homeCurrency,
            loadCurrencies()
        )
    )
}
