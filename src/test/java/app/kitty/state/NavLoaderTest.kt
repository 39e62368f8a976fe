/*
 * Runs NavLoadRunner on a NavLoaderViewModel over a real SQLite database and checks which group it
 * reports. With no stored references the state is NoKitty. After two references are inserted and
 * the first one is marked accessed, the state names that group's key.
 */
package app.kitty.state

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.kitty3.ExpenseRequestHolder
import app.request.RequestSpec
import db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import settings.Settings
import storage.LocalDataSource

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class NavLoaderTest {
    @Test
    fun theLoaderFindsTheGroupOpenedLastOrNoGroup() = runBlocking {
        val driver = AndroidSqliteDriver(AppDatabase.Schema, ApplicationProvider.getApplicationContext(), "loader.db")
        val database = AppDatabase(driver)
        val viewModel = NavLoaderViewModel(ExpenseRequestHolder(RequestSpec(Settings(database))))
        NavLoadRunner(viewModel, null)(this)
        assertEquals(NoKitty.INSTANCE, viewModel.uiState.value)

        val references = LocalDataSource(database, 29)
        for (name in listOf("a", "b")) {
            references.insert("id-$name", "key-$name", false, "p-$name")
            // Keeps the two inserts a few milliseconds apart, so b is the later insert and only
            // the access update below can make a win.
            Thread.sleep(5)
        }
        references.updateAccessedAt("key-a")
        NavLoadRunner(viewModel, null)(this)
        assertEquals(FoundState("key-a"), viewModel.uiState.value)
        driver.close()
    }
}
