package appdi

import app.analytics.NavigationListener
import app.analytics.ScreenViewTracker
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import db.AppDatabase
import settings.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin modules that the application starts with. */
object AppModules {
    val appModule: Module = module {
        // the screen tracker of IndexedDefinitions case 11 (not in the build yet), for a device that isn't a test device
        single<NavigationListener>(createdAtStart = true) {
            val analytics = FirebaseAnalytics.getInstance(androidContext())
            analytics.setAnalyticsCollectionEnabled(true)
            ScreenViewTracker(analytics)
        }
        // the database of IndexedDefinitions case 27 (not in the build yet)
        single<SqlDriver> { AndroidSqliteDriver(AppDatabase.Schema, androidContext(), "tabshare.db") }
        single { AppDatabase(get()) }
        single { Settings(get()) }
    }
}
