package app.kitty3

import amounts.roundAmount
import app.obrenia.api.KittyApi
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import com.google.android.gms.internal.measurement.V1_2
import converters.toParticipant
import app.kitty2.KittyReference
import data.KittyReferencesQueries
import db.AppDatabase
import dto.KittyInfoResponse
import app.model.KittyOverviewResponse
import app.model.KittyResponse
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import app.model.Locale2
import app.model2.ActionLog
import app.model2.Participant
import app.model2.ListItem
import app.model.CheckDeleteParticipantResponse
import mapping.toKitty
import mapping.toEntry
import app.model.ListEntriesResponse
import app.model2.Entry
import app.model2.EntryList
import model.Currency
import app.model2.Kitty
import model.KittyInfo
import model.KittyOverview
import model.Settlement
import settings.Settings
import storage.LocalDataSource

class KittyRepository(
    val client: KittyApi,
    val isEnabled: Boolean,
    database: AppDatabase,
    val settings: Settings,
) {
    val kittyReferenceSource = LocalDataSource(database, 29)
    val currencySource = LocalDataSource(database, 28)
    val refreshSignal = MutableSharedFlow<Unit>(replay = 1)

    init {
        refreshSignal.tryEmit(Unit)
    }

    fun observeKitty(kittyKey: String): Flow<Triple<KittyReference, Kitty, List<Currency>>> =
        queryKitty(kittyKey) { reference ->
            reference?.let { fetchKitty(it, kittyKey) }
        }
            .filterNotNull()
            .distinctUntilChanged()

    /** When [limit] is `null`, all kitty references are returned. */
    fun observeKittyReferences(limit: Long?): Flow<List<KittyReference>> =
        (if (limit != null) {
            (kittyReferenceSource.queries as KittyReferencesQueries).selectRecentKittyReferences(limit)
        } else {
            (kittyReferenceSource.queries as KittyReferencesQueries).selectAllKittyReferences()
        }).asFlow()
            .mapToList(Dispatchers.IO)
            .transformLatest { references ->
                // Re-emits the references on every refresh signal.
                refreshSignal.collect { emit(references) }
            }

    fun <T> queryKitty(kittyKey: String, block: suspend (KittyReference?) -> T): Flow<T> =
        flow {
            refreshSignal.collect {
                emit(
                    (kittyReferenceSource.queries as KittyReferencesQueries)
                        .selectKittyReference(kittyKey)
                        .executeAsOneOrNull(),
                )
            }
        }.mapLatest(block)

    suspend fun fetchKitty(
        reference: KittyReference,
        kittyKey: String,
    ): Triple<KittyReference, Kitty, List<Currency>> {
        val response: KittyResponse = V1_2.M(client.getKitty(kittyKey, reference.viewingParticipantId))
        val currencies = loadCurrencies()
        val kitty = response.toKitty(currencies, reference.upgradePending)
        return Triple(reference, kitty, currencies)
    }

    suspend fun loadCurrencies(): List<Currency> {
        val currencies = currencySource.selectAllCurrencies()
        return currencies.map { Currency(it.currencyCode, it.decimalDigits) }.sortedWith(compareBy { it.code })
    }

    /**
     * Returns the kitty and its [KittyOverview].
     */
    suspend fun loadKittyDetails(
        kittyKey: String,
        viewingParticipantId: String,
        upgradePending: Boolean,
    ): Pair<Kitty, KittyOverview> {
        val currencies = loadCurrencies()

        val response: KittyOverviewResponse = V1_2.M(
            client.getKittyOverview(
                kittyKey,
                viewingParticipantId,
            ),
        )

        val kitty = response.kitty.toKitty(currencies, upgradePending)

        val overview = response.overview
        val totalCost = roundAmount(overview.eventTotalCost, kitty.homeCurrency.decimalDigits)
        val settlements = overview.settlements.map { settlement ->
            Settlement(
                settlement.id,
                settlement.balance,
                settlement.isSettled,
                kitty.participants.find { it.id == settlement.payerParticipantId }!!,
                kitty.participants.find { it.id == settlement.payeeParticipantId }!!,
            )
        }
        return Pair(
            kitty,
            KittyOverview(
                totalCost,
                overview.hasForeignCurrencyEntries,
                overview.entryCount,
                settlements.toImmutableList(),
            ),
        )
    }

    suspend fun fetchKittyInfo(
        kittyKey: String,
    ): KittyInfo {
        val result: KittyInfoResponse = V1_2.M(client.getParticipants(kittyKey))
        val isUpgraded = result.upgradeStatus.upgraded
        val isReadOnlyEvent = result.accessType == "ReadOnly"

        return KittyInfo(
            result.kittyId,
            result.kittyKey,
            result.eventName,
            result.updatedAt,
            isUpgraded,
            isReadOnlyEvent,
            result.participants.map { it.toParticipant() },
        )
    }

    /** The references of the groups this device knows. */
    val kittyQueries: LocalDataSource
        get() = kittyReferenceSource

    /** The currency list (the same as [loadCurrencies]). */
    suspend fun loadParticipants(): List<Currency> = loadCurrencies()

    /** The currency list (the same as [loadCurrencies]). */
    suspend fun getCurrencies(): List<Currency> = loadCurrencies()

    /** Creates a group on the server (in the device's language), keeps its reference and emits its key. */
    fun createKitty(
        eventName: String,
        creatorName: String,
        creatorEmail: String?,
        eventCurrency: Currency,
        participants: List<String>,
    ): Flow<String> = flow {
        val language = java.util.Locale.getDefault().language
        val locale = Locale2.entries.find { it.value == language } ?: Locale2.en
        kittyCreateFlow(eventName, creatorName, creatorEmail, eventCurrency, participants, locale, this)
    }

    /** Keeps the group under [kittyKey] with the participant the user chose, then refreshes the observed groups. */
    fun observeKitty(kittyId: String, kittyKey: String, viewingParticipantId: String, readOnly: Boolean): Flow<KittyAction<Unit>> =
        flow {
            kittyQueries.insert(kittyId, kittyKey, readOnly, viewingParticipantId)
            emit(Unit)
        }.onCompletion { if (it == null) flushCacheCoroutine() }.catchErrors()

    /** Marks the group as seen by its viewing participant and as accessed now; a group this device doesn't know is left alone. */
    suspend fun syncKitty(kittyKey: String) {
        val reference = kittyQueries.findByKey(kittyKey) ?: return
        updateKittyCoroutine(reference.viewingParticipantId, kittyKey, Clock.System.now().toString(), true) {}
    }

    /** Reloads the group [kittyKey] and refreshes those observing it. */
    fun loadKitty(kittyKey: String): Flow<Kitty> =
        flow { resolve(kittyKey, this) }
            .flatMapConcat { reference -> flow { loadKittyCoroutine(reference, kittyKey, this) } }
            .onEach { watch(it) }

    /** Marks the settlement [settlementId] as settled (or not) today, then refreshes the group. */
    fun settle(kittyKey: String, settlementId: String, settled: Boolean): Flow<KittyAction<Unit>> =
        flow { resolve(kittyKey, this) }
            .flatMapConcat { reference ->
                flow {
                    val today = Clock.System.todayIn(TimeZone.currentSystemDefault())
                    setKittyCoroutine(settlementId, kittyKey, reference, settled, today, this)
                }
            }
            .onEach { UnitEmitCoroutine(this)(it) }
            .catchErrors()

    /** The group [kittyKey], fetched again on every refresh. */
    fun kitty(kittyKey: String): Flow<KittyAction<Kitty>> = observeKitty(kittyKey).map { it.second }.catchErrors()

    /** Changes the group's name and home currency on the server, then refreshes it. */
    fun fetchKitty(kittyKey: String, eventName: String, currency: Currency): Flow<KittyAction<Kitty>> =
        flow { resolve(kittyKey, this) }
            .flatMapConcat { reference -> flow { loadState(kittyKey, reference, eventName, currency, this) } }
            .onEach { watch(it) }
            .catchErrors()

    /** The group [kittyKey] with its overview, fetched again on every refresh. */
    fun kittyWithOverview(kittyKey: String): Flow<KittyAction<Pair<Kitty, KittyOverview>>> =
        queryKitty(kittyKey) { reference ->
            reference?.let { loadKittyDetails(kittyKey, it.viewingParticipantId, it.upgradePending) }
        }
            .filterNotNull()
            .catchErrors()

    /** Forgets the group [kittyKey] on this device (the server keeps it). */
    fun fetchKitty(kittyKey: String): Flow<Unit> = flow {
        kittyQueries.deleteKitty(kittyKey)
        emit(Unit)
    }.onCompletion { if (it == null) flushObreniaCoroutine() }

    /** Deletes the group on the server and forgets it here. */
    fun deleteKitty(kittyKey: String): Flow<Unit> =
        flow { DeleteKittyCoroutine(this@KittyRepository, kittyKey).invoke(this) }
            .onCompletion { if (it == null) flushObreniaCoroutine() }

    /** Adds a participant (no [participantId]) or changes one, then refreshes the group. */
    fun loadKittyDetails(participantId: String?, kittyKey: String, name: String, weight: Double?): Flow<KittyAction<Participant>> =
        flow { resolve(kittyKey, this) }
            .flatMapConcat { reference -> flow { kittyDetailsFetcher(participantId, kittyKey, reference, name, weight, this) } }
            .onEach { kittyStateCollector(it) }
            .catchErrors()

    /** The group's history in the device's language, fetched again on every refresh. */
    fun queryKitty(kittyKey: String): Flow<List<ActionLog>> =
        flow { resolve(kittyKey, this) }
            .flatMapLatest { reference ->
                val language = java.util.Locale.getDefault().language
                val locale = Locale2.entries.find { it.value == language }
                refreshSignal.transformLatest { ForecastFlowScope(locale, reference, this@KittyRepository, kittyKey)(this, it) }
            }

    /** Whether the participant may be deleted from the group (the server's check). */
    fun checkDeleteParticipant(kittyKey: String, participantId: String): Flow<KittyAction<CheckDeleteParticipantResponse>> =
        flow { resolve(kittyKey, this) }
            .flatMapConcat { reference -> flow { kittyInfoLoader(participantId, reference, kittyKey, this) } }
            .catchErrors()

    /** Deletes the participant [participantId] (after [checkDeleteParticipant]), then refreshes the group. */
    fun deleteParticipant(kittyKey: String, participantId: String): Flow<KittyAction<Unit>> =
        flow { resolve(kittyKey, this) }
            .flatMapConcat { reference -> flow { emit(client.deleteParticipant(kittyKey, participantId, reference.viewingParticipantId).body()) } }
            .onEach { UnitEmitCoroutine(this)(it) }
            .catchErrors()

    /** Deletes the entry [entryId], then refreshes the group. */
    fun deleteEntry(kittyKey: String, entryId: String): Flow<Unit> =
        flow { resolve(kittyKey, this) }
            .flatMapConcat { reference -> flow { PaymentLoadCoroutine(this@KittyRepository, kittyKey, entryId, reference).invoke(this) } }
            .onEach { UnitEmitCoroutine(this)(it) }

    /** The group and its entries, page after page ([ENTRIES_PAGE] each) as the server gives them, fetched again on every refresh. */
    fun loadEntries(kittyKey: String): Flow<Pair<Kitty, EntryList>> =
        queryKitty(kittyKey) { reference -> reference?.let { fetchKitty(it, kittyKey) } }.filterNotNull().transformLatest { (reference, kitty, currencies) ->
            val items = mutableListOf<Entry>()
            var cursor: String? = null
            do {
                val page: ListEntriesResponse = V1_2.M(client.getEntries(kittyKey, reference.viewingParticipantId, ENTRIES_PAGE, cursor))
                items += page.propertyEntries.map { it.toEntry(kitty.participants, currencies, reference.viewingParticipantId) }
                cursor = page.pageData.nextPageCursor
                val hasMore = page.pageData.hasMoreRecords && cursor != null
                emit(kitty to EntryList(items.toList(), hasMore))
            } while (hasMore)
        }

    /** The group and its entry [entryId], fetched again on every refresh. */
    fun queryEntry(kittyKey: String, entryId: String): Flow<Pair<Kitty, Entry>> =
        queryKitty(kittyKey) { reference -> reference?.let { fetchKitty(it, kittyKey) } }.filterNotNull().mapLatest { (reference, kitty, currencies) ->
            val entry: app.model.Entry = V1_2.M(client.getEntry(kittyKey, entryId, reference.viewingParticipantId))
            kitty to entry.toEntry(kitty.participants, currencies, reference.viewingParticipantId)
        }

    /** The [limit] most recently opened groups (all when null) as the server knows them now, refreshed with the references. */
    fun observeKittyList(limit: Long?): Flow<List<ListItem>> =
        observeKittyReferences(limit).transformLatest { references -> listObreniaCoroutine(references, this) }

    /** Opens the group [kittyKey] once: with its overview, without a chosen participant, or as the writable key this device holds (kitty3/FlowRetry.kt). */
    fun findKitty(kittyKey: String): Flow<KittyAction<SearchResult>> =
        flow { FlowRetry(this, this@KittyRepository, kittyKey).emit(Unit) }.catchErrors()

    /**
     * Saves an entry of the group [kittyKey] (a new one, or [entryKey] replaced) split as [splitState]
     * (kitty3/KittyLoadSuspend.kt), then signals the change; the result as [KittyAction].
     */
    fun addOrUpdateEntry(
        kittyKey: String,
        entryKey: String?,
        description: String,
        date: kotlinx.datetime.LocalDate,
        entryType: app.model2.EntryType,
        splitState: SplitState,
        currency: Currency,
        homeCurrency: Currency,
        payerParticipant: Participant,
        receiverParticipant: Participant,
    ): Flow<KittyAction<app.model2.Entry>> =
        flow { resolve(kittyKey, this) }
            .flatMapConcat { reference ->
                flow {
                    kittyLoadSuspend(
                        entryType, payerParticipant, currency, date, description, receiverParticipant, entryKey,
                        homeCurrency, reference, splitState, kittyKey, this,
                    )
                }
            }
            .onEach { UnitEmitCoroutine(this)(Unit) }
            .catchErrors()

    /** The group [kittyKey] once, as the server has it now (a new entry's form starts from it). */
    fun refreshKitty(kittyKey: String): Flow<KittyAction<Kitty>> = observeKitty(kittyKey).map { it.second }.take(1).catchErrors()

    /** A signal on every change of the groups (the refresh signal), the first one at once. */
    fun kittyChanges(kittyKey: String): Flow<Unit> = refreshSignal

    /** The references of the groups this device knows (deleted through [LocalDataSource.delete]). */
    val kittyDao: LocalDataSource
        get() = kittyReferenceSource

    companion object {
        /** How many entries one request asks the server for. */
        const val ENTRIES_PAGE = 20
    }
}
