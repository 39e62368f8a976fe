package appdi

import android.provider.Settings as SystemSettings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AppLifecycleObserver
import app.analytics.NavigationListener
import app.analytics.ScreenViewTracker
import app.analytics.TestEventTracker
import app.kitty3.KittyRepository
import app.obrenia.api.ApiSettings
import app.obrenia.api.KittyApi
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import co.touchlab.kermit.Logger
import db.AppDatabase
import settings.Settings
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import app.kitty.state.NavReloadViewModel
import org.koin.core.module.dsl.viewModel

/** The Koin modules that the application starts with. */
object AppModules {
    val appModule: Module = module {
        // the config values of IndexedDefinitions cases 8-10 (not in the build yet)
        single(named("isTestDevice")) {
            "true" == SystemSettings.System.getString(androidContext().contentResolver, "firebase.test.lab")
        }
        single(named("sentryDSN")) { "https://<public-key>@<org-id>.ingest.us.sentry.io/<project-id>" }
        factory<LifecycleOwner> { ProcessLifecycleOwner.get() }
        // the screen tracker of IndexedDefinitions case 11: the test tracker on a test device, else
        // the analytics tracker, with the process lifecycle observer that logs app_open
        single<NavigationListener>(createdAtStart = true) {
            if (get<Boolean>(named("isTestDevice"))) {
                val tracker = TestEventTracker()
                Logger.d { "Received analytics init - test device: true" }
                tracker
            } else {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(androidContext())
                val screenViewTracker = ScreenViewTracker(firebaseAnalytics)
                val owner = get<LifecycleOwner>()
                Logger.d { "Firebase analytics - init, test device: false" }
                firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                owner.lifecycle.addObserver(AppLifecycleObserver(screenViewTracker))
                screenViewTracker
            }
        }
        // the database of IndexedDefinitions case 27 (not in the build yet)
        single<SqlDriver> { AndroidSqliteDriver(AppDatabase.Schema, androidContext(), "tabshare.db") }
        single { AppDatabase(get()) }
        single { Settings(get()) }
        // the API client and the repository of AppModuleLambda case 24 (DefinitionFactory 1 and 2):
        // version name and build number as IndexedDefinitions cases 6 and 7 give them
        single<KittyApi> {
            val appName = androidContext().applicationInfo.loadLabel(androidContext().packageManager).toString()
            ApiSettings.createApi(ApiSettings.clientConfig("0.9.6", "90600", appName, get(named("isTestDevice"))))
        }
        single { KittyRepository(get(), get(named("isTestDevice")), get(), get()) }
        // the groups list's view model (AppModuleLambda case 25, ViewModelFactories case 2; issue 6)
        viewModel { NavReloadViewModel(get()) }
}
}
