package app.kitty3

import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.model2.EntryType
import app.model2.Kitty
import app.model2.SplitMode
import com.kittysplit.KoinStopRule
import com.kittysplit.ServerStandInRule
import com.kittysplit.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class AddOrUpdateEntryTest {
    @get:Rule
    val koinStop = KoinStopRule()

    @get:Rule
    val serverRule = ServerStandInRule()
    private val server get() = serverRule.server

    @Test
    fun entriesSplitEquallyByWeightsAndByAmountsAreSavedEditedAndAMismatchIsRefused() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val repository = GlobalContext.get().get<KittyRepository>()
        runBlocking {
            val eur = repository.loadCurrencies().first { it.code == "EUR" }
            val key = repository.createKitty("Trip", "Ann", null, eur, listOf("Bob", "Cid")).first()
            val kitty = (repository.kitty(key).first { it is Success } as Success).data
            val (ann, bob, cid) = kitty.participants
            fun save(state: SplitState, entryKey: String? = null, payer: app.model2.Participant = ann) =
                runBlocking {
                    repository.addOrUpdateEntry(
                        key, entryKey, "Dinner", LocalDate(2026, 5, 1), EntryType.Expense, state, eur, eur, payer, payer,
                    ).toList().last()
                }
            val equal = SplitStateFactory.fromParticipants(eur, kitty.participants, SplitMode.EQUAL)
                .copy(total = "100.00", totalDouble = 100.0, totalError = null)
            val saved = save(equal) as Success
            assertEquals(listOf(33.34, 33.33, 33.33), saved.data.shares.map { it.amount })

            val weights = equal.copy(
                splitMode = SplitMode.WEIGHTS,
                shares = equal.shares.mapIndexed { i, s -> s.copy(weightDouble = listOf(2.0, 1.0, 1.0)[i]) },
            )
            assertEquals(listOf(50.0, 25.0, 25.0), (save(weights, payer = bob) as Success).data.shares.map { it.amount })

            val amounts = equal.copy(
                splitMode = SplitMode.ENTRIES,
                shares = equal.shares.mapIndexed { i, s -> s.copy(shareDouble = listOf(70.0, 30.0, 0.0)[i], enabled = i < 2) },
            )
            (save(amounts, payer = cid) as Success).data
            // the first entry, edited to 60 split equally
            val edited = save(equal.copy(total = "60.00", totalDouble = 60.0), saved.data.id) as Success
            assertEquals(saved.data.id to listOf(20.0, 20.0, 20.0), edited.data.id to edited.data.shares.map { it.amount })
            // shares that don't add up to the total are refused
            val mismatch = save(amounts.copy(shares = amounts.shares.map { it.copy(shareDouble = 10.0) }))
            assertTrue(mismatch is ErrorState)

            // Ann paid 60, owes 20 + 50 + 70
            val overview = server.store.overview(key, ann.id)
            assertEquals(3, overview.overview.entryCount)
            val reloaded = kotlinx.coroutines.withTimeout(20_000) {
                (repository.kitty(key).first { it is Success && it.data.viewingParticipantCost > 0.0 } as Success<Kitty>).data
            }
            assertEquals(-80.0, reloaded.viewingParticipantBalance, 0.001)
        }
        scenario.close()
    }
}
