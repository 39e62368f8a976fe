// Adapter: the first commit's entry (model.Entry) as EntryCard reads it, on app.model2.Entry's members.
package app.sections

import app.model2.Entry
import app.model2.EntryShare
import app.model2.EntryType
import app.model2.Participant

internal val Entry.type: EntryType get() = entryType
internal val Entry.title: String get() = description
internal val Entry.payer: Participant get() = payerParticipant
internal val Entry.recipient: Participant? get() = receiverParticipant
internal val Entry.splits: List<EntryShare> get() = shares
internal val Entry.homeAmount: Double get() = homeCurrencyTotal
internal val Entry.amount: Double get() = total
internal val Entry.isForeignCurrency: Boolean get() = isConverted
internal val Entry.viewerHomeAmount: Double? get() = viewingParticipantHomeCurrencyShare

/** app.model2.Entry's shares hold only the participants the entry is split among (mapping/EntryMapping.kt). */
internal val EntryShare.isIncluded: Boolean get() = true
