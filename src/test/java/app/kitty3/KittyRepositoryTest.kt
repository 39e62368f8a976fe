/*
 * Checks that groups created through KittyRepository persist in the app's database: after the
 * activity is recreated, and through a second repository on a new connection to the same file,
 * they are listed most recent first, and a stored group reads back with its name and currency.
 */
package app.kitty3

import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.model2.Currency
import app.model2.Kitty
import com.kittysplit.KoinStopRule
import com.kittysplit.ServerStandInRule
import com.kittysplit.MainActivity
import db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import settings.Settings

@RunWith(AndroidJUnit4::class)
class KittyRepositoryTest {
    @get:Rule
    val koinStop = KoinStopRule()

    @get:Rule
    val serverRule = ServerStandInRule()
    /**
     * A getter, so each use reads the server the rule currently holds.
     */
    private val server get() = serverRule.server

    @Test
    fun groupsCreatedByTheProgramAreListedRecentFirstAfterTheActivityIsRecreated() {
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        val repository = GlobalContext.get().get<KittyRepository>()
        val (trip, flat) = runBlocking {
            val currencies = repository.loadCurrencies()
            listOf("Trip", "Flat").map { name ->
                repository.createKitty(name, "Ann", null, currencies.first { it.code == "JPY" }, listOf("Bob")).first()
            }
        }
        // The repository is fetched from Koin again after the recreation.
        scenario.recreate()

        val afterRecreate = GlobalContext.get().get<KittyRepository>()
        // Flat was created second, so it comes first.
        assertEquals(listOf(flat, trip), runBlocking { afterRecreate.observeKittyReferences(10).first().map { it.kittyKey } })
        // a repository on a new connection to the same database file lists them too
        val database = AppDatabase(AndroidSqliteDriver(AppDatabase.Schema, ApplicationProvider.getApplicationContext(), "tabshare.db"))
        // The client comes from the running repository; the database and settings come from the
        // new connection.
        val reopened = KittyRepository(afterRecreate.client, false, database, Settings(database))
        runBlocking {
            assertEquals(listOf(flat, trip), reopened.observeKittyReferences(null).first().map { it.kittyKey })
            // Skips Loading and expects the next state to be Success.
            val kitty = (reopened.kitty(trip).first { it !is Loading } as Success).data
            // JPY carries zero decimals.
            assertEquals("Trip" to Currency("JPY", 0), kitty.eventName to kitty.homeCurrency)
            assertEquals(listOf("Flat", "Trip"), reopened.observeKittyList(10).first().map { (it as Kitty).eventName })
        }
        scenario.close()
    }
}
