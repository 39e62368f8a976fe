/*
 * Exercises LocalDataSource and Settings against a SQLDelight AppDatabase in a file named test.db,
 * opened through the Android SQLite driver. The plain Application keeps the app's own start-up
 * from running. open() registers each driver so close() releases all of them after every test. The
 * tests check access order, deletion counts, the persisted device id and the seeded currencies.
 */
package data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import settings.Settings
import storage.LocalDataSource
import java.util.UUID

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class LocalDatabaseTest {
  private val drivers = mutableListOf<AndroidSqliteDriver>()

  private fun open(): AppDatabase {
    val driver = AndroidSqliteDriver(AppDatabase.Schema, ApplicationProvider.getApplicationContext(), "test.db")
    // Tracked so the After method closes every database a test opened, including reopened ones.
    drivers += driver
    return AppDatabase(driver)
  }

  @After
  fun close() = drivers.forEach(AndroidSqliteDriver::close)

  @Test
  fun referencesComeMostRecentlyAccessedFirst() = runBlocking {
    val source = LocalDataSource(open(), 29)
    for (name in listOf("a", "b", "c")) {
      source.insert("id-$name", "key-$name", false, "p-$name")
      // The pause gives each reference a distinct time, so a, b and c have a defined order.
      Thread.sleep(5)
    }
    // Touching key-a makes it the most recently accessed, ahead of c and then b.
    source.updateAccessedAt("key-a")

    val queries = source.queries as KittyReferencesQueries
    // A limit of 2 keeps the two most recent: key-a, then key-c.
    assertEquals(listOf("key-a", "key-c"), queries.selectRecentKittyReferences(2).executeAsList().map { it.kittyKey })
    assertEquals(listOf("key-a", "key-c", "key-b"), queries.selectAllKittyReferences().executeAsList().map { it.kittyKey })
  }

  @Test
  fun forgettingGroupsTellsHowManyOthersAreKept() = runBlocking {
    val source = LocalDataSource(open(), 29)
    for (name in listOf("a", "b", "c")) source.insert("id-$name", "key-$name", false, "p-$name")

    // Deleting a and b out of three leaves one group, and that count is returned.
    assertEquals(1L, source.delete(listOf("key-a", "key-b")))
    assertNull(source.findByKey("key-a"))
    assertEquals("key-c", source.findById("id-c")?.kittyKey)
  }

  @Test
  fun deviceIdIsMadeOnceAndKeptAcrossOpenings() {
    val first = Settings(open()).deviceId
    // Closing the first driver before reopening makes the second Settings read the stored file
    // rather than a live connection.
    drivers.removeLast().close()

    assertEquals(first, Settings(open()).deviceId)
    // Round-tripping through UUID.fromString unchanged shows the id is a UUID in canonical form.
    assertEquals(first, UUID.fromString(first).toString())
  }

  @Test
  fun currenciesAreSeededWithTheirDecimalDigits() = runBlocking {
    val currencies = LocalDataSource(open(), 28).selectAllCurrencies()

    // The seed holds 123 currencies, ordered by code.
    assertEquals(123, currencies.size)
    assertEquals(currencies.sortedBy { it.currencyCode }, currencies)
    assertEquals(
      mapOf("EUR" to 2, "JPY" to 0, "KWD" to 3),
      currencies.filter { it.currencyCode in setOf("EUR", "JPY", "KWD") }.associate { it.currencyCode to it.decimalDigits },
    )
  }
}
