// Stand-in for the app's server (the API under /api/obrenia): its in-memory state and rules.
package app.obrenia.standin

import app.model.ActionLog
import app.model.CheckDeleteParticipantResponse
import app.model.CreateEntryType
import app.model.CreateKittyRequest
import app.model.CreateOrUpdateEntryRequest
import app.model.CreateOrUpdateParticipantRequest
import app.model.Entry
import app.model.EntryShare
import app.model.EntryType
import app.model.KittyData
import app.model.KittyDataUpgradeStatus
import app.model.KittyLookup
import app.model.KittyOverviewData
import app.model.KittyOverviewResponse
import app.model.KittyResponse
import app.model.ListEntriesResponse
import app.model.ListHistoryResponse
import app.model.ListParticipantsResponse
import app.model.LookupObreniaResponse
import app.model.PageData
import app.model.Participant
import app.model.ServiceError
import app.model.Settlement
import app.model.SplitMode
import app.model.UnprocessableEntity
import app.model.UnprocessableEntityErrorsInner
import app.model.UnprocessableEntityErrorsInnerSource
import app.model.ViewingParticipantDataViewingParticipantData
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import java.util.UUID
import kotlin.math.abs
import kotlin.math.roundToLong

/** An error answer: HTTP [status] with a ServiceError or UnprocessableEntity [body]. */
class ApiFailure(val status: Int, val body: Any) : RuntimeException(body.toString())

private fun fail(status: Int, code: String, details: String): Nothing = throw ApiFailure(status, ServiceError(code, details))
private fun invalid(pointer: String, detail: String): Nothing =
    throw ApiFailure(422, UnprocessableEntity(listOf(UnprocessableEntityErrorsInner(detail, "Invalid value", UnprocessableEntityErrorsInnerSource(pointer)))))

private fun cents(value: Double): Long = (value * 100).roundToLong()
private fun money(cents: Long): Double = cents / 100.0

/** Per-participant sums of a kitty's entries, in cents. */
class Totals(val paid: Long = 0, val received: Long = 0, val cost: Long = 0) {
    val balance: Long get() = paid - received - cost
}

/**
 * All kitties, keyed by their read-write and read-only keys. [freeMaxParticipants] is how many
 * participants a kitty may have before it needs an upgrade; [maxParticipants] the hard limit.
 */
class ObreniaStore(private val freeMaxParticipants: Int = 10, private val maxParticipants: Int = 100) {
    private class Kitty(val id: String, val key: String, val readOnlyKey: String, var eventName: String, var homeCurrency: String) {
        val participants = mutableListOf<Participant>()
        val entries = mutableListOf<Entry>()
        val log = mutableListOf<ActionLog>()
        var upgraderParticipantId: String? = null
        var updatedAt: Instant = Clock.System.now()
    }

    private val kitties = mutableMapOf<String, Kitty>()
    private var sequence = 0L

    private fun newKey() = UUID.randomUUID().toString().replace("-", "").take(12)

    private fun find(key: String): Pair<Kitty, Boolean> {
        val kitty = kitties[key] ?: fail(404, "KITTY_NOT_FOUND", "No kitty with key $key")
        return kitty to (key == kitty.readOnlyKey)
    }

    private fun writable(key: String): Kitty {
        val (kitty, readOnly) = find(key)
        if (readOnly) fail(403, "READ_ONLY_WRITE", "The key $key only allows reading")
        return kitty
    }

    private fun Kitty.participant(id: String?): Participant =
        participants.find { it.id == id } ?: fail(404, "PARTICIPANT_NOT_FOUND", "No participant $id")

    private fun Kitty.viewer(id: String?): Participant =
        participants.find { it.id == id } ?: fail(400, "NO_VIEWING_PARTICIPANT", "No viewing participant ${id.orEmpty()}")

    private fun Kitty.record(actor: Participant, action: String, entityType: String, entityId: String, label: String, message: String) {
        updatedAt = Clock.System.now()
        log += ActionLog(actor.id, actor.name, action, entityId, entityType, "log-${++sequence}", updatedAt, label, message)
    }

    private fun Kitty.checkName(name: String, exceptId: String?) {
        if (name.isBlank()) invalid("/name", "The name is required")
        if (name.length > 48) invalid("/name", "The name is longer than 48 characters")
        if (participants.any { it.id != exceptId && it.name.equals(name.trim(), ignoreCase = true) }) invalid("/name", "The name is taken")
    }

    private fun Kitty.newParticipant(request: CreateOrUpdateParticipantRequest, creator: Boolean): Participant {
        checkName(request.name, null)
        if (participants.size >= maxParticipants) invalid("/name", "A kitty has at most $maxParticipants participants")
        val weight = request.defaultWeight ?: 1.0
        if (weight < 0) invalid("/defaultWeight", "The weight is negative")
        return Participant(weight, UUID.randomUUID().toString(), creator, request.name.trim(), creator).also { participants += it }
    }

    // ---- views

    private fun Kitty.status(): KittyDataUpgradeStatus {
        val upgraded = upgraderParticipantId != null
        val exceeds = participants.size > freeMaxParticipants
        val weights = participants.any { it.defaultWeight != 1.0 }
        return KittyDataUpgradeStatus(
            if (upgraded) maxParticipants else freeMaxParticipants, maxParticipants,
            !upgraded && (exceeds || weights), exceeds, weights, upgraded, upgraderParticipantId,
        )
    }

    private fun accessType(readOnly: Boolean) = if (readOnly) "ReadOnly" else "ReadWrite"
    private fun Kitty.keyFor(readOnly: Boolean) = if (readOnly) readOnlyKey else key

    private fun Kitty.totals(): Map<String, Totals> {
        val sums = participants.associate { it.id to LongArray(3) }
        fun add(id: String?, slot: Int, amount: Long) { sums[id]?.let { it[slot] += amount } }
        for (entry in entries) {
            val amount = cents(entry.homeCurrencyAmount)
            when (entry.type) {
                EntryType.expense -> { add(entry.participantId, 0, amount); entry.shares.forEach { add(it.participantId, 2, cents(it.homeCurrencyAmount)) } }
                EntryType.income -> { add(entry.participantId, 1, amount); entry.shares.forEach { add(it.participantId, 2, -cents(it.homeCurrencyAmount)) } }
                EntryType.loan, EntryType.settlement -> { add(entry.participantId, 0, amount); add(entry.receiverParticipantId, 1, amount) }
            }
        }
        return sums.mapValues { (_, s) -> Totals(s[0], s[1], s[2]) }
    }

    /** Open settlements that even out the balances (largest debtor pays largest creditor first), then the settled ones. */
    private fun Kitty.settlements(): List<Settlement> {
        val balances = totals().mapValues { it.value.balance }
        val debtors = balances.filter { it.value < 0 }.map { it.key to -it.value }.sortedByDescending { it.second }.toMutableList()
        val creditors = balances.filter { it.value > 0 }.map { it.key to it.value }.sortedByDescending { it.second }.toMutableList()
        val open = mutableListOf<Settlement>()
        while (debtors.isNotEmpty() && creditors.isNotEmpty()) {
            val (payer, owes) = debtors[0]
            val (payee, gets) = creditors[0]
            val amount = minOf(owes, gets)
            open += Settlement(money(amount), "open-$payer-$payee", false, payee, payer)
            if (owes == amount) debtors.removeAt(0) else debtors[0] = payer to owes - amount
            if (gets == amount) creditors.removeAt(0) else creditors[0] = payee to gets - amount
        }
        val settled = entries.filter { it.type == EntryType.settlement }.map {
            Settlement(it.amount, "settled-${it.id}", true, it.receiverParticipantId!!, it.participantId, it.id)
        }
        return open + settled
    }

    private fun Kitty.response(readOnly: Boolean, viewer: Participant): KittyResponse {
        val t = totals().getValue(viewer.id)
        val data = ViewingParticipantDataViewingParticipantData(money(t.balance), viewer, money(t.cost), money(t.paid), money(t.received))
        return KittyResponse(accessType(readOnly), eventName, homeCurrency, id, keyFor(readOnly), participants.toList(), updatedAt, status(), data, readOnlyKey)
    }

    private fun Kitty.data(readOnly: Boolean) =
        KittyData(accessType(readOnly), eventName, homeCurrency, id, keyFor(readOnly), participants.toList(), updatedAt, status(), readOnlyKey)

    private fun <T> page(items: List<T>, limit: Int?, cursor: String?): Pair<List<T>, PageData> {
        val from = cursor?.toIntOrNull()?.coerceIn(0, items.size) ?: 0
        val size = (limit ?: 50).coerceAtLeast(1)
        val to = minOf(items.size, from + size)
        val next = if (to < items.size) to.toString() else null
        val prev = if (from > 0) maxOf(0, from - size).toString() else null
        return items.subList(from, to) to PageData(to < items.size, items.size, next, prev, from.toString())
    }

    // ---- endpoints

    @Synchronized fun createKitty(request: CreateKittyRequest): KittyResponse {
        if (request.eventName.isBlank()) invalid("/eventName", "The event name is required")
        val kitty = Kitty(UUID.randomUUID().toString(), newKey(), newKey(), request.eventName.trim(), request.homeCurrency)
        val creator = kitty.newParticipant(CreateOrUpdateParticipantRequest(request.creator.name, request.creator.defaultWeight), true)
        request.otherParticipants.forEach { kitty.newParticipant(it, false) }
        kitties[kitty.key] = kitty
        kitties[kitty.readOnlyKey] = kitty
        kitty.record(creator, "create", "kitty", kitty.id, kitty.eventName, "${creator.name} created the kitty \"${kitty.eventName}\"")
        return kitty.response(false, creator)
    }

    @Synchronized fun getKitty(key: String, viewer: String?): KittyResponse {
        val (kitty, readOnly) = find(key)
        return kitty.response(readOnly, kitty.viewer(viewer))
    }

    @Synchronized fun updateKitty(key: String, viewer: String?, name: String, currency: String): KittyResponse {
        val kitty = writable(key)
        val actor = kitty.viewer(viewer)
        if (name.isBlank()) invalid("/eventName", "The event name is required")
        if (currency != kitty.homeCurrency && kitty.entries.isNotEmpty()) invalid("/homeCurrency", "The currency of a kitty with entries cannot change")
        kitty.eventName = name.trim()
        kitty.homeCurrency = currency
        kitty.record(actor, "update", "kitty", kitty.id, kitty.eventName, "${actor.name} renamed the kitty to \"${kitty.eventName}\"")
        return kitty.response(false, actor)
    }

    @Synchronized fun deleteKitty(key: String, viewer: String?) {
        val kitty = writable(key)
        kitty.viewer(viewer)
        kitties.remove(kitty.key)
        kitties.remove(kitty.readOnlyKey)
    }

    @Synchronized fun overview(key: String, viewer: String?): KittyOverviewResponse {
        val (kitty, readOnly) = find(key)
        val response = kitty.response(readOnly, kitty.viewer(viewer))
        val cost = kitty.entries.sumOf {
            when (it.type) { EntryType.expense -> cents(it.homeCurrencyAmount); EntryType.income -> -cents(it.homeCurrencyAmount); else -> 0L }
        }
        val payments = kitty.entries.count { it.type != EntryType.settlement }
        return KittyOverviewResponse(response, KittyOverviewData(payments, money(cost), kitty.entries.any { it.isConverted }, kitty.settlements()))
    }

    @Synchronized fun history(key: String, limit: Int?, cursor: String?): ListHistoryResponse {
        val (entries, page) = page(find(key).first.log.asReversed().toList(), limit, cursor)
        return ListHistoryResponse(entries, page)
    }

    @Synchronized fun lookup(lookups: List<KittyLookup>): LookupObreniaResponse {
        val notFound = mutableListOf<String>()
        val withViewer = mutableListOf<KittyResponse>()
        val withoutViewer = mutableListOf<KittyData>()
        for (lookup in lookups) {
            val kitty = kitties[lookup.kittyKey] ?: run { notFound += lookup.kittyKey; null } ?: continue
            val readOnly = lookup.kittyKey == kitty.readOnlyKey
            val viewer = kitty.participants.find { it.id == lookup.viewingParticipantId }
            if (viewer != null) withViewer += kitty.response(readOnly, viewer) else withoutViewer += kitty.data(readOnly)
        }
        return LookupObreniaResponse(notFound, withViewer, withoutViewer)
    }

    @Synchronized fun participants(key: String): ListParticipantsResponse {
        val (kitty, readOnly) = find(key)
        return ListParticipantsResponse(accessType(readOnly), kitty.eventName, kitty.homeCurrency, kitty.id, kitty.keyFor(readOnly),
            kitty.participants.toList(), kitty.updatedAt, kitty.status(), kitty.readOnlyKey)
    }

    @Synchronized fun addParticipant(key: String, viewer: String?, request: CreateOrUpdateParticipantRequest): Participant {
        val kitty = writable(key)
        val actor = viewer?.let { kitty.viewer(it) }
        val added = kitty.newParticipant(request, false)
        val by = actor ?: added
        kitty.record(by, "create", "participant", added.id, added.name, "${by.name} added ${added.name}")
        return added
    }

    @Synchronized fun updateParticipant(key: String, id: String, viewer: String?, request: CreateOrUpdateParticipantRequest): Participant {
        val kitty = writable(key)
        val actor = kitty.viewer(viewer)
        val old = kitty.participant(id)
        kitty.checkName(request.name, id)
        val updated = old.copy(name = request.name.trim(), defaultWeight = request.defaultWeight ?: old.defaultWeight)
        kitty.participants[kitty.participants.indexOf(old)] = updated
        kitty.record(actor, "update", "participant", id, updated.name, "${actor.name} changed ${old.name} to ${updated.name}")
        return updated
    }

    private fun Kitty.deleteCheck(id: String): CheckDeleteParticipantResponse {
        val participant = participant(id)
        val conflicts = entries.filter { e -> e.participantId == id || e.receiverParticipantId == id || e.shares.any { it.participantId == id } }
        val reason = when {
            participant.isCreator -> "The creator cannot be deleted"
            conflicts.isNotEmpty() -> "${participant.name} takes part in ${conflicts.size} entries"
            else -> null
        }
        return CheckDeleteParticipantResponse(conflicts, reason == null, reason)
    }

    @Synchronized fun checkDelete(key: String, id: String): CheckDeleteParticipantResponse = find(key).first.deleteCheck(id)

    @Synchronized fun deleteParticipant(key: String, id: String, viewer: String?) {
        val kitty = writable(key)
        val actor = kitty.viewer(viewer)
        val check = kitty.deleteCheck(id)
        if (!check.deleteAllowed) fail(409, "ENTITY_DELETE_NOT_ALLOWED", check.reason.orEmpty())
        val removed = kitty.participant(id)
        kitty.participants.remove(removed)
        kitty.record(actor, "delete", "participant", id, removed.name, "${actor.name} removed ${removed.name}")
    }

    @Synchronized fun markSeen(key: String, id: String) {
        val kitty = find(key).first
        val participant = kitty.participant(id)
        kitty.participants[kitty.participants.indexOf(participant)] = participant.copy(seenKitty = true)
    }

    @Synchronized fun entries(key: String, limit: Int?, cursor: String?): ListEntriesResponse {
        val kitty = find(key).first
        val sorted = kitty.entries.sortedWith(compareByDescending<Entry> { it.date }.thenByDescending { it.cursor.toLong() })
        val (entries, page) = page(sorted, limit, cursor)
        return ListEntriesResponse(entries, page, kitty.participants.toList())
    }

    private fun Kitty.entry(id: String) = entries.find { it.id == id } ?: fail(404, "ENTITY_NOT_FOUND", "No entry $id")

    @Synchronized fun getEntry(key: String, id: String): Entry = find(key).first.entry(id)

    /** Shares in cents by weight; the remainder cents go to the first shares, one each. */
    private fun distribute(total: Long, weights: List<Pair<String, Double>>): List<Pair<String, Long>> {
        val sum = weights.sumOf { it.second }
        if (sum <= 0.0) invalid("/shares", "The sum of the weights is zero")
        val base = weights.map { (id, w) -> id to (total * w / sum).toLong() }
        var rest = total - base.sumOf { it.second }
        return base.map { (id, c) -> if (rest > 0 && weights.first { it.first == id }.second > 0) { rest--; id to c + 1 } else id to c }
    }

    private fun Kitty.buildEntry(request: CreateOrUpdateEntryRequest, id: String, cursor: String): Entry {
        if (request.amount <= 0.0 || request.amount >= 1e9) invalid("/amount", "The amount must be above 0 and below 1,000,000,000")
        if (request.currency != homeCurrency) invalid("/currency", "Only the kitty's currency $homeCurrency can be entered here")
        val payer = participant(request.participantId)
        val total = cents(request.amount)
        val type = when (request.type) { CreateEntryType.expense -> EntryType.expense; CreateEntryType.income -> EntryType.income; CreateEntryType.loan -> EntryType.loan }
        val shares: List<Pair<String, Long>> = if (type == EntryType.loan) {
            val receiver = participant(request.receiverParticipantId)
            if (receiver.id == payer.id) invalid("/receiverParticipantId", "A loan needs another participant")
            listOf(receiver.id to total)
        } else {
            val chosen = request.shares?.onEach { participant(it.participantId) } 
            when (request.splitMode) {
                SplitMode.none -> invalid("/splitMode", "An expense or income needs a split")
                SplitMode.equally -> distribute(total, (chosen?.map { it.participantId } ?: participants.map { it.id }).map { it to 1.0 })
                SplitMode.defaultWeight -> distribute(total, (chosen?.map { participant(it.participantId) } ?: participants).map { it.id to it.defaultWeight })
                SplitMode.weight -> distribute(total, (chosen ?: invalid("/shares", "Weights are required")).map { it.participantId to (it.weight ?: invalid("/shares", "A weight is missing")) })
                SplitMode.amount -> {
                    val given = (chosen ?: invalid("/shares", "Amounts are required")).map { it.participantId to cents(it.amount ?: invalid("/shares", "An amount is missing")) }
                    if (abs(given.sumOf { it.second } - total) > 0) invalid("/shares", "The shares do not add up to the total")
                    given
                }
            }
        }
        val weights = request.shares?.associate { it.participantId to it.weight }.orEmpty()
        return Entry(money(total), request.currency, cursor, request.date, request.description, money(total), id, false, payer.id,
            shares.filter { it.second != 0L }.map { (p, c) -> EntryShare(money(c), money(c), p, weights[p] ?: participants.first { it.id == p }.defaultWeight.takeIf { request.splitMode == SplitMode.defaultWeight }) },
            if (type == EntryType.loan) SplitMode.none else request.splitMode, type, receiverParticipantId = request.receiverParticipantId.takeIf { type == EntryType.loan })
    }

    private fun describe(e: Entry) = "${e.type} \"${e.description}\" (${"%.2f".format(java.util.Locale.ROOT, e.amount)} ${e.currency})"

    @Synchronized fun createEntry(key: String, viewer: String?, request: CreateOrUpdateEntryRequest): Entry {
        val kitty = writable(key)
        val actor = kitty.viewer(viewer)
        val seq = ++sequence
        val entry = kitty.buildEntry(request, UUID.randomUUID().toString(), seq.toString())
        kitty.entries += entry
        kitty.record(actor, "create", "entry", entry.id, entry.description, "${actor.name} added ${describe(entry)}")
        return entry
    }

    @Synchronized fun replaceEntry(key: String, id: String, viewer: String?, request: CreateOrUpdateEntryRequest): Entry {
        val kitty = writable(key)
        val actor = kitty.viewer(viewer)
        val old = kitty.entry(id)
        if (old.type == EntryType.settlement) fail(409, "READY_ACTION_ONLY", "A settlement is changed by settling up")
        val entry = kitty.buildEntry(request, id, old.cursor)
        kitty.entries[kitty.entries.indexOf(old)] = entry
        kitty.record(actor, "update", "entry", id, entry.description, "${actor.name} changed ${describe(entry)}")
        return entry
    }

    @Synchronized fun deleteEntry(key: String, id: String, viewer: String?) {
        val kitty = writable(key)
        val actor = kitty.viewer(viewer)
        val old = kitty.entry(id)
        kitty.entries.remove(old)
        kitty.record(actor, "delete", "entry", id, old.description, "${actor.name} deleted ${describe(old)}")
    }

    @Synchronized fun settle(key: String, settlementId: String, viewer: String?, settle: Boolean, date: LocalDate?) {
        val kitty = writable(key)
        val actor = kitty.viewer(viewer)
        val settlement = kitty.settlements().find { it.id == settlementId && it.isSettled != settle }
            ?: fail(404, "ENTITY_NOT_FOUND", "No ${if (settle) "open" else "settled"} settlement $settlementId")
        val payer = kitty.participant(settlement.payerParticipantId)
        val payee = kitty.participant(settlement.payeeParticipantId)
        if (settle) {
            val amount = settlement.balance
            val entry = Entry(amount, kitty.homeCurrency, (++sequence).toString(), date ?: Clock.System.todayIn(TimeZone.UTC), "${payer.name} → ${payee.name}",
                amount, UUID.randomUUID().toString(), false, payer.id, listOf(EntryShare(amount, amount, payee.id)), SplitMode.none, EntryType.settlement,
                receiverParticipantId = payee.id)
            kitty.entries += entry
            kitty.record(actor, "settle", "settlement", entry.id, entry.description, "${actor.name} marked ${payer.name} paying ${payee.name} as settled")
        } else {
            kitty.entries.removeAll { it.id == settlement.settlementEntryId }
            kitty.record(actor, "unsettle", "settlement", settlement.settlementEntryId!!, "${payer.name} → ${payee.name}", "${actor.name} marked ${payer.name} paying ${payee.name} as not settled")
        }
    }

    @Synchronized fun upgrade(key: String, viewer: String?, appUserId: String) {
        val kitty = writable(key)
        val actor = kitty.viewer(viewer)
        if (kitty.upgraderParticipantId != null) fail(409, "KITTY_ALREADY_UPGRADED", "The kitty was upgraded already")
        if (appUserId.isBlank()) fail(402, "NO_UPGRADE_PAYMENT", "No payment for the upgrade")
        kitty.upgraderParticipantId = actor.id
        kitty.record(actor, "upgrade", "kitty", kitty.id, kitty.eventName, "${actor.name} upgraded the kitty")
    }
}
