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
import mapping.toKitty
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
        return currencies.map { Currency(it.code) }.sortedWith(compareBy { it.code })
    }

    /**
     * Returns the kitty and its [KittyOverview].
     */
    suspend fun loadKittyDetails(
        kittyKey: String,
        viewingParticipantId: String,
        readWriteKey: Boolean,
    ): Pair<Kitty, KittyOverview> {
        val currencies = loadCurrencies()

        val response: KittyOverviewResponse = V1_2.M(
            client.getKittyOverview(
                kittyKey,
                viewingParticipantId,
            ),
        )

        val kitty = response.kitty.toKitty(currencies, readWriteKey)

        val overview = response.overview
        val totalCost = roundAmount(overview.totalCost, kitty.currency.decimalDigits)
        val settlements = overview.settlements.map { settlement ->
            Settlement(
                settlement.note,
                settlement.amount,
                settlement.isPaid,
                kitty.participants.find { it.id == settlement.payerId }!!,
                kitty.participants.find { it.id == settlement.payeeId }!!,
            )
        }
        return Pair(
            kitty,
            KittyOverview(
                totalCost,
                overview.conversionRate,
                overview.currencyCode,
                settlements.toImmutableList(),
            ),
        )
    }

    suspend fun fetchKittyInfo(
        kittyKey: String,
    ): KittyInfo {
        val result: KittyInfoResponse = V1_2.M(client.getParticipants(kittyKey))
        val isUpgradePending = result.upgradeStatus.isPending
        val isReadOnlyEvent = result.accessType == "ReadOnly"

        return KittyInfo(
            result.kittyId,
            result.kittyKey,
            result.eventName,
            result.updatedAt,
            isUpgradePending,
            isReadOnlyEvent,
            result.participants.map { it.toParticipant() },
        )
    }
}
