package appdi

import app.kitty.state.AddOrUpdateParticipantViewModel
import app.kitty.state.followOffer
import androidx.lifecycle.LifecycleOwner
import app.analytics.NavigationListener
import app.coroutine.IndexedDefinitions
import app.di2.ViewModelFactories
import app.kitty.state.CreateKittyViewModel
import app.kitty3.KittyRepository
import app.obrenia.api.ApiSettings
import app.obrenia.api.KittyApi
import app.cash.sqldelight.db.SqlDriver
import db.AppDatabase
import purchase.KittyUpgrader
import settings.Settings
import com.revenuecat.purchases.kmp.PurchasesConfiguration
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import org.koin.core.module.dsl.viewModel
import app.kitty.state.ContactUsViewModel
import app.kitty.state.InviteToKittyViewModel
import app.kitty.state.KittyViewModel4
import app.kitty.state.NavReloadViewModel

/** The Koin modules that the application starts with. */
object AppModules {
    val appModule: Module = module {
        // the config module of AppModuleLambda case 2, its bodies in IndexedDefinitions
        single(named("debugMode")) { IndexedDefinitions(4).invoke(this, it) as Boolean }
        single(named("apiBaseUrl")) { IndexedDefinitions(5).invoke(this, it) as String }
        single(named("appVersionString")) { IndexedDefinitions(6).invoke(this, it) as String }
        single(named("appVersionCode")) { IndexedDefinitions(7).invoke(this, it) as String }
        single(named("isTestDevice")) { IndexedDefinitions(8).invoke(this, it) as Boolean }
        single(named("sentryDSN")) { IndexedDefinitions(9).invoke(this, it) as String }
        factory<LifecycleOwner> { IndexedDefinitions(10).invoke(this, it) as LifecycleOwner }
        single<NavigationListener>(createdAtStart = true) { IndexedDefinitions(11).invoke(this, it) as NavigationListener }
        // the purchases module of AppModuleLambda case 23
        single { IndexedDefinitions(28).invoke(this, it) as PurchasesConfiguration }
        single { IndexedDefinitions(29).invoke(this, it) as KittyUpgrader }
        // the database (IndexedDefinitions case 27)
        single<SqlDriver> { IndexedDefinitions(27).invoke(this, it) as SqlDriver }
        single { AppDatabase(get()) }
        single { Settings(get()) }
        // the API client and the repository of AppModuleLambda case 24 (DefinitionFactory 1 and 2):
        single<KittyApi> {
            val appName = androidContext().applicationInfo.loadLabel(androidContext().packageManager).toString()
            ApiSettings.createApi(
                ApiSettings.clientConfig(get(named("appVersionString")), get(named("appVersionCode")), appName, get(named("isTestDevice"))),
            )
        }
        single { KittyRepository(get(), get(named("isTestDevice")), get(), get()) }
        // invite and contact view models (the invite screen's with the group's key, as ComposableRoute.showInvitePoint passes it)
        viewModel { params -> InviteToKittyViewModel(params.get(), get()) }
        viewModel { ContactUsViewModel(get()) }
        // create a group (AppModuleLambda case 25, ViewModelFactories case 1): the saved state handle and the repository
        viewModel { ViewModelFactories(1).invoke(G6.a_2(this), it) as CreateKittyViewModel }
        // the group's overview
        viewModel { params -> KittyViewModel4(params.get(), get(), get()) }
        // the groups list's view model (AppModuleLambda case 25, ViewModelFactories case 2)
        viewModel { ViewModelFactories(2).invoke(G6.a_2(this), it) as NavReloadViewModel }
        // the other view models AppModuleLambda case 25 binds to ViewModelFactories (no screen of the graph shows them yet)
        viewModel { ViewModelFactories(0).invoke(G6.a_2(this), it) as app.kitty.state.NavFeedViewModel }
        viewModel { ViewModelFactories(3).invoke(G6.a_2(this), it) as app.kitty.state.NavTimerViewModel }
        viewModel { ViewModelFactories(4).invoke(G6.a_2(this), it) as app.kitty.state.NavLoaderViewModel }
        viewModel { ViewModelFactories(5).invoke(G6.a_2(this), it) as app.kitty.state.NavStoreViewModel }
        // a group's entries and an entry's page: the group's key, and the entry's id
        viewModel { params -> app.kitty.state.KittyEntriesViewModel(params.get(), get()) }
        viewModel { params -> app.kitty.state.EntryViewModel(params[0], params[1], get()) }
        // manage participants: the list with the group's key; the form with the key and the participant (null: a new one)
        viewModel { params -> app.kitty.state.KittyViewModel2(params.get(), get()) }
        viewModel { params -> AddOrUpdateParticipantViewModel(get(), params.values[0] as String, params.values[1] as String?, get()) }
        // upgrade a group by purchase: the group's key, the repository, this device's requests; it looks up the
        // store's offer when the group needs it. The upgrader is made first: making it configures billing, which the lookup needs.
        viewModel { params ->
            get<KittyUpgrader>()
            app.kitty.state.KittyDetailViewModel(params.get(), get(), get()).apply { followOffer() }
        }
        // the deleted screen: the group's name, whether only this device's reference went, this device's requests
        viewModel { params -> app.kitty.state.EventViewModel(params[0], params[1], get()) }
        // this device's requests (AppModuleLambda case 24)
        single { app.kitty3.ExpenseRequestHolder(app.request.RequestSpec(get())) }
        // group settings
        viewModel { params -> app.kitty.state.EditKittyViewModel(get(), params.get(), get()) }
        viewModel { params -> app.kitty.state.KittyViewModel(params.get(), get()) }
        // a group's history (AppModuleLambda case 25: KittyReferenceViewModel, DefinitionFactory 14): the group's key, the repository
        viewModel { params -> app.kitty.state.KittyReferenceViewModel(params.get(), get()) }
        // add or edit an entry: the group's key and the entry's id (null: a new one)
        viewModel { params -> app.kitty.state.AddOrUpdateEntryViewModel(get(), params.values[0] as String, params.values[1] as String?, get()) }
    }
}
