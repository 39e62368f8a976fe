/*
 * Packs many small callbacks into one ActionHandler class: the caseId given at construction picks
 * which branch invoke runs, and each branch casts its single argument to the type it expects. Four
 * branches fill a ModuleBuilder with service definitions. Each definition is built as a
 * ServiceDefinition, wrapped as a singleton or factory definition and declared, and some
 * singletons are also queued for eager creation. Most other branches are one-line adapters:
 * reading a cursor column, reading one ParticipantShare field, resolving a serializer, calling a
 * handler with a fixed key, or updating a StateHolder. No branch keeps state between calls, so one
 * instance can be invoked repeatedly.
 */
package app.coroutine

import app.analytics.NavigationListener
import app.builtins.asNonNullSerializer
import app.database2.CursorReader
import app.definition.Lifetime
import app.definition.ServiceDefinition
import app.descriptor.SerializerScope
import app.di2.DefinitionFactory
import app.di2.ViewModelFactories
import app.function.ActionHandler
import app.images.ImageLoader
import app.obrenia.api.KittyApi
import app.kitty3.ExpenseRequestHolder
import app.kitty3.KittyRepository
import app.kitty.SplitState
import app.kitty.state.AddOrUpdateEntryViewModel
import app.kitty.state.AddOrUpdateParticipantViewModel
import app.kitty.state.CreateKittyViewModel
import app.kitty.state.EditKittyViewModel
import app.kitty.state.EntryViewModel
import app.kitty.state.EventViewModel
import app.kitty.state.KittyDefaultsViewModel
import app.kitty.state.KittyDetailViewModel
import app.kitty.state.KittyEnvListViewModel
import app.kitty.state.KittyEnvToolingViewModel
import app.kitty.state.KittyReferenceViewModel
import app.kitty.state.KittyStateViewModel
import app.kitty.state.KittyViewModel
import app.kitty.state.NavFeedViewModel
import app.kitty.state.NavLoaderViewModel
import app.kitty.state.NavReloadViewModel
import app.kitty.state.NavStoreViewModel
import app.kitty.state.NavTimerViewModel
import app.kitty.support.FactoryDefinition
import app.kitty.support.SingletonDefinition
import app.model2.ParticipantShare
import app.model2.SettingsObject
import app.module.ModuleBuilder
import app.reflection.TypeInspector
import app.scope.ScopeQualifiers
import app.serializers.TypeSerializer
import app.serializers.ValueSerializer
import app.session.SessionStore
import app.setup.ModuleLambda
import app.state2.StateHolder
import app.storage.Preferences
import app.ui.helpers.TypeRef
import app.value.Label
import app.web.Urls
import com.revenuecat.purchases.kmp.PurchasesConfiguration
import purchase.KittyUpgrader
import serialization.ElementSerializer

/**
 * Each instance is bound to one caseId for life. The ElementKey behind Dispatcher.Key is built
 * with caseId 0, so that instance is the selector Dispatcher.get and minusKey call.
 */
class AppModuleLambda(val caseId: Int) : ActionHandler {
    /**
     * A cast with as throws when input is null or of another type, so callers must pair each
     * caseId with the argument type its branch expects; only case 0 uses as? and yields null
     * instead. A caseId with no branch of its own, including negatives and anything above 28,
     * falls through to the else branch.
     */
    override operator fun invoke(input: Any?): Any? {
        // shareHelpers is only an alias for input; the branches use the two names interchangeably.
        val shareHelpers = input
        // The when is an expression, so the last value of the chosen branch is what invoke
        // returns; branches ending in Unit are called for their side effects.
        return when (caseId) {
            0 -> {
                val ctx = shareHelpers
                // Returns input itself when it is a Dispatcher, else null; Dispatcher.get returns
                // this result, and minusKey removes the dispatcher only when it is not null.
                ctx as? Dispatcher
            }

            1 -> {
                val shareHelpers = shareHelpers
                // Identity branch: returns the argument unchanged, null included.
                shareHelpers
            }

            2 -> {
                val builder = shareHelpers as ModuleBuilder
                // Six root-scoped named singletons follow, built by KittySplitDefinitions(4) to
                // (9) in order. Four of them are String and two are Boolean, so the Label name is
                // what tells same-typed definitions apart.
                val isDebugMode = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = Boolean::class,
                    name = Label("debugMode"),
                    factory = KittySplitDefinitions(4),
                    kind = Lifetime.Singleton,
                )
                val isDebugModeDef = SingletonDefinition(isDebugMode)
                builder.declare(isDebugModeDef)
                // A singleton joins eagerDefinitions only when the builder is in eager mode; the
                // same guard follows most singleton declarations in this class.
                if (builder.eager) {
                    builder.eagerDefinitions.add(isDebugModeDef)
                }
                val apiUrlDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = String::class,
                    name = Label("apiBaseUrl"),
                    factory = KittySplitDefinitions(5),
                    kind = Lifetime.Singleton,
                )
                val apiUrlDefinition = SingletonDefinition(apiUrlDef)
                builder.declare(apiUrlDefinition)
                if (builder.eager) {
                    builder.eagerDefinitions.add(apiUrlDefinition)
                }
                val versionNameDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = String::class,
                    name = Label("appVersionString"),
                    factory = KittySplitDefinitions(6),
                    kind = Lifetime.Singleton,
                )
                val versionNameDefinition = SingletonDefinition(versionNameDef)
                builder.declare(versionNameDefinition)
                if (builder.eager) {
                    builder.eagerDefinitions.add(versionNameDefinition)
                }
                val versionCodeDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = String::class,
                    name = Label("appVersionCode"),
                    factory = KittySplitDefinitions(7),
                    kind = Lifetime.Singleton,
                )
                val versionCodeDefinition = SingletonDefinition(versionCodeDef)
                builder.declare(versionCodeDefinition)
                if (builder.eager) {
                    builder.eagerDefinitions.add(versionCodeDefinition)
                }
                val testDeviceDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = Boolean::class,
                    name = Label("isTestDevice"),
                    factory = KittySplitDefinitions(8),
                    kind = Lifetime.Singleton,
                )
                val testDeviceDefinition = SingletonDefinition(testDeviceDef)
                builder.declare(testDeviceDefinition)
                if (builder.eager) {
                    builder.eagerDefinitions.add(testDeviceDefinition)
                }
                val sentryDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = String::class,
                    name = Label("sentryDSN"),
                    factory = KittySplitDefinitions(9),
                    kind = Lifetime.Singleton,
                )
                val sentryDefinition = SingletonDefinition(sentryDef)
                builder.declare(sentryDefinition)
                if (builder.eager) {
                    builder.eagerDefinitions.add(sentryDefinition)
                }
                // Lifetime.Factory entries are wrapped in FactoryDefinition instead of
                // SingletonDefinition, and this class never queues them for eager creation; this
                // one also has no name.
                val viewModelDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = androidx.lifecycle.v_2::class,
                    name = null,
                    factory = KittySplitDefinitions(10),
                    kind = Lifetime.Factory,
                )
                val viewModelDefinition = FactoryDefinition(viewModelDef)
                builder.declare(viewModelDefinition)
                val analyticsDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = NavigationListener::class,
                    name = null,
                    factory = KittySplitDefinitions(11),
                    kind = Lifetime.Singleton,
                )
                val analyticsDefinition = SingletonDefinition(analyticsDef)
                builder.declare(analyticsDefinition)
                // Unlike the entries above, NavigationListener is queued for eager creation
                // whatever builder.eager says.
                builder.eagerDefinitions.add(analyticsDefinition)
                Unit
            }

            3 -> {
                // Switches the c, e and d flags of the received object on; nothing else changes
                // and Unit is returned.
                val jsonBuilder = shareHelpers as a6.h
                jsonBuilder.c = true
                jsonBuilder.e = true
                jsonBuilder.d = true
                Unit
            }

            4 -> {
                val raw = shareHelpers as String
                // Returns whatever Urls.normalizeUrl makes of the string; the input must be a
                // non-null String or the cast throws.
                Urls.normalizeUrl(raw)
            }

            5 -> {
                // Cases 5 to 8 are identical: each calls the received handler with the key
                // kittyReference, discards its result and returns Unit.
                val params = shareHelpers as ActionHandler
                params("kittyReference")
                Unit
            }

            6 -> {
                val params = shareHelpers as ActionHandler
                params("kittyReference")
                Unit
            }

            7 -> {
                val params = shareHelpers as ActionHandler
                params("kittyReference")
                Unit
            }

            8 -> {
                val params = shareHelpers as ActionHandler
                params("kittyReference")
                Unit
            }

            9 -> {
                // Reads column 0 as a Long; the !! throws NullPointerException when that column
                // holds null, so callers get either a non-null value or an exception.
                val c = shareHelpers as CursorReader
                c.getLong(0)!!
            }

            10 -> {
                val c = shareHelpers as CursorReader
                // Same as case 9, but column 0 is read as a String, with the same !! failure on
                // null.
                c.getString(0)!!
            }

            11 -> {
                // Same shape as cases 5 to 8, but the handler receives the key settings.
                val params = shareHelpers as ActionHandler
                params("settings")
                Unit
            }

            12 -> {
                // Resolves a serializer in two steps. O2.a_2.N is tried first; only when it yields
                // null is the type checked with TypeInspector.isReflectable and, if the check
                // passes, wrapped in a new TypeSerializer. A type that fails both steps gives
                // null.
                val typeRef = shareHelpers as TypeRef
                typeRef?.let { typeRef ->
                    O2.a_2.N(typeRef) ?: typeRef.takeIf(TypeInspector::isReflectable)?.let(::TypeSerializer)
                }
            }

            13 -> {
                // Same lookup as case 12, except that a found serializer is passed through
                // asNonNullSerializer; a null lookup result stays null and is not wrapped.
                val typeRef = shareHelpers as TypeRef
                typeRef?.let { typeRef ->
                    O2.a_2.N(typeRef) ?: typeRef.takeIf(TypeInspector::isReflectable)?.let(::TypeSerializer)
                }?.let(::asNonNullSerializer)
            }

            14 -> {
                // Cases 14 to 22 each return one ParticipantShare property unchanged, and a bare
                // cast like this one smart-casts input, so no local is needed. The mapping is 14
                // weightTouched, 15 weightDouble, 16 amountTouched, 17 share, 18 shareError, 19
                // shareDouble, 20 weightError, 21 weight and 22 enabled.
                input as ParticipantShare
                input.weightTouched
            }

            15 -> {
                val share = shareHelpers as ParticipantShare
                share.weightDouble
            }

            16 -> {
                val share = shareHelpers as ParticipantShare
                share.amountTouched
            }

            17 -> {
                val share = shareHelpers as ParticipantShare
                share.share
            }

            18 -> {
                val share = shareHelpers as ParticipantShare
                share.shareError
            }

            19 -> {
                input as ParticipantShare
                input.shareDouble
            }

            20 -> {
                input as ParticipantShare
                input.weightError
            }

            21 -> {
                input as ParticipantShare
                input.weight
            }

            22 -> {
                input as ParticipantShare
                input.enabled
            }

            23 -> {
                val builder3 = shareHelpers as ModuleBuilder
                // Registers PurchasesConfiguration and KittyUpgrader as unnamed root singletons
                // built by KittySplitDefinitions(28) and (29). Each is queued for eager creation
                // only in eager mode.
                val purchasesDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = PurchasesConfiguration::class,
                    name = null,
                    factory = KittySplitDefinitions(28),
                    kind = Lifetime.Singleton,
                )
                val purchasesConfigDefinition = SingletonDefinition(purchasesDef)
                builder3.declare(purchasesConfigDefinition)
                if (builder3.eager) {
                    builder3.eagerDefinitions.add(purchasesConfigDefinition)
                }
                val upgraderDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyUpgrader::class,
                    name = null,
                    factory = KittySplitDefinitions(29),
                    kind = Lifetime.Singleton,
                )
                // The local name billingClientDefinition holds the KittyUpgrader definition; the
                // type argument, not the local name, decides what is registered.
                val billingClientDefinition = SingletonDefinition(upgraderDef)
                builder3.declare(billingClientDefinition)
                if (builder3.eager) {
                    builder3.eagerDefinitions.add(billingClientDefinition)
                }
                Unit
            }

            24 -> {
                val builder2 = shareHelpers as ModuleBuilder
                // Six unnamed root singletons are built here by DefinitionFactory(0) to (5).
                // Preferences, KittyApi and KittyRepository follow the eager-mode guard, while
                // ExpenseRequestHolder, SessionStore and ImageLoader are always queued for eager
                // creation.
                val preferencesDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = Preferences::class,
                    name = null,
                    factory = DefinitionFactory(0),
                    kind = Lifetime.Singleton,
                )
                val preferencesDefinition = SingletonDefinition(preferencesDef)
                builder2.declare(preferencesDefinition)
                if (builder2.eager) {
                    builder2.eagerDefinitions.add(preferencesDefinition)
                }
                val apiDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyApi::class,
                    name = null,
                    factory = DefinitionFactory(1),
                    kind = Lifetime.Singleton,
                )
                val apiDefinition = SingletonDefinition(apiDef)
                builder2.declare(apiDefinition)
                if (builder2.eager) {
                    builder2.eagerDefinitions.add(apiDefinition)
                }
                val repositoryDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyRepository::class,
                    name = null,
                    factory = DefinitionFactory(2),
                    kind = Lifetime.Singleton,
                )
                val repositoryDefinition = SingletonDefinition(repositoryDef)
                builder2.declare(repositoryDefinition)
                if (builder2.eager) {
                    builder2.eagerDefinitions.add(repositoryDefinition)
                }
                val expenseDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = ExpenseRequestHolder::class,
                    name = null,
                    factory = DefinitionFactory(3),
                    kind = Lifetime.Singleton,
                )
                val expenseDefinition = SingletonDefinition(expenseDef)
                builder2.declare(expenseDefinition)
                // Here and for the next two definitions no builder.eager check is made before
                // queuing.
                builder2.eagerDefinitions.add(expenseDefinition)
                val sessionDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = SessionStore::class,
                    name = null,
                    factory = DefinitionFactory(4),
                    kind = Lifetime.Singleton,
                )
                val sessionDefinition = SingletonDefinition(sessionDef)
                builder2.declare(sessionDefinition)
                builder2.eagerDefinitions.add(sessionDefinition)
                val imageLoaderDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = ImageLoader::class,
                    name = null,
                    factory = DefinitionFactory(5),
                    kind = Lifetime.Singleton,
                )
                val imageLoaderDefinition = SingletonDefinition(imageLoaderDef)
                builder2.declare(imageLoaderDefinition)
                builder2.eagerDefinitions.add(imageLoaderDefinition)
                Unit
            }

            25 -> {
                val builder = shareHelpers as ModuleBuilder
                // Registers eighteen view-model factories, all unnamed, root-scoped and never
                // queued eagerly. Their factories mix ViewModelFactories(0) to (6) with
                // DefinitionFactory(6) to (16), and the DefinitionFactory indices are not in
                // declaration order. Case 24 already uses DefinitionFactory(0) to (5) and the else
                // branch uses DefinitionFactory(18), so check every use in this class before
                // picking an index for a new entry.
                val navFeedDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = NavFeedViewModel::class,
                    name = null,
                    factory = ViewModelFactories(0),
                    kind = Lifetime.Factory,
                )
                val navFeedDefinition = FactoryDefinition(navFeedDef)
                builder.declare(navFeedDefinition)
                val createKittyDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = CreateKittyViewModel::class,
                    name = null,
                    factory = ViewModelFactories(1),
                    kind = Lifetime.Factory,
                )
                val createKittyDefinition = FactoryDefinition(createKittyDef)
                builder.declare(createKittyDefinition)
                val navReloadDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = NavReloadViewModel::class,
                    name = null,
                    factory = ViewModelFactories(2),
                    kind = Lifetime.Factory,
                )
                val navReloadDefinition = FactoryDefinition(navReloadDef)
                builder.declare(navReloadDefinition)
                val navTimerDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = NavTimerViewModel::class,
                    name = null,
                    factory = ViewModelFactories(3),
                    kind = Lifetime.Factory,
                )
                val navTimerDefinition = FactoryDefinition(navTimerDef)
                builder.declare(navTimerDefinition)
                val navLoaderDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = NavLoaderViewModel::class,
                    name = null,
                    factory = ViewModelFactories(4),
                    kind = Lifetime.Factory,
                )
                val navLoaderDefinition = FactoryDefinition(navLoaderDef)
                builder.declare(navLoaderDefinition)
                val addOrUpdateEntryDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = AddOrUpdateEntryViewModel::class,
                    name = null,
                    factory = DefinitionFactory(8),
                    kind = Lifetime.Factory,
                )
                val addOrUpdateEntryDefinition = FactoryDefinition(addOrUpdateEntryDef)
                builder.declare(addOrUpdateEntryDefinition)
                val eventActivityDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = EventViewModel::class,
                    name = null,
                    factory = DefinitionFactory(10),
                    kind = Lifetime.Factory,
                )
                val eventActivityDefinition = FactoryDefinition(eventActivityDef)
                builder.declare(eventActivityDefinition)
                val navStoreDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = NavStoreViewModel::class,
                    name = null,
                    factory = ViewModelFactories(5),
                    kind = Lifetime.Factory,
                )
                val navStoreDefinition = FactoryDefinition(navStoreDef)
                builder.declare(navStoreDefinition)
                val editKittyDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = EditKittyViewModel::class,
                    name = null,
                    factory = DefinitionFactory(11),
                    kind = Lifetime.Factory,
                )
                val editKittyDefinition = FactoryDefinition(editKittyDef)
                builder.declare(editKittyDefinition)
                val kittyStateDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyStateViewModel::class,
                    name = null,
                    factory = DefinitionFactory(12),
                    kind = Lifetime.Factory,
                )
                val kittyStateDefinition = FactoryDefinition(kittyStateDef)
                builder.declare(kittyStateDefinition)
                val entryDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = EntryViewModel::class,
                    name = null,
                    factory = DefinitionFactory(13),
                    kind = Lifetime.Factory,
                )
                val entryDefinition = FactoryDefinition(entryDef)
                builder.declare(entryDefinition)
                // Local names here do not match the registered types: kittyDetailDef registers
                // KittyReferenceViewModel, overviewDef below registers KittyViewModel and
                // historyDef registers KittyDetailViewModel.
                val kittyDetailDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyReferenceViewModel::class,
                    name = null,
                    factory = DefinitionFactory(14),
                    kind = Lifetime.Factory,
                )
                val kittyDetailDefinition = FactoryDefinition(kittyDetailDef)
                builder.declare(kittyDetailDefinition)
                val kittyEnvToolingDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyEnvToolingViewModel::class,
                    name = null,
                    factory = DefinitionFactory(15),
                    kind = Lifetime.Factory,
                )
                val kittyEnvToolingDefinition = FactoryDefinition(kittyEnvToolingDef)
                builder.declare(kittyEnvToolingDefinition)
                val kittyEnvListDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyEnvListViewModel::class,
                    name = null,
                    factory = DefinitionFactory(16),
                    kind = Lifetime.Factory,
                )
                val kittyEnvListDefinition = FactoryDefinition(kittyEnvListDef)
                builder.declare(kittyEnvListDefinition)
                val addParticipantDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = AddOrUpdateParticipantViewModel::class,
                    name = null,
                    factory = DefinitionFactory(6),
                    kind = Lifetime.Factory,
                )
                val addParticipantDefinition = FactoryDefinition(addParticipantDef)
                builder.declare(addParticipantDefinition)
                val kittyDefaultsDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyDefaultsViewModel::class,
                    name = null,
                    factory = ViewModelFactories(6),
                    kind = Lifetime.Factory,
                )
                val kittyDefaultsDefinition = FactoryDefinition(kittyDefaultsDef)
                builder.declare(kittyDefaultsDefinition)
                val overviewDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyViewModel::class,
                    name = null,
                    factory = DefinitionFactory(7),
                    kind = Lifetime.Factory,
                )
                val overviewDefinition = FactoryDefinition(overviewDef)
                builder.declare(overviewDefinition)
                val historyDef = ServiceDefinition(
                    scope = ScopeQualifiers.root,
                    type = KittyDetailViewModel::class,
                    name = null,
                    factory = DefinitionFactory(9),
                    kind = Lifetime.Factory,
                )
                val historyDefinition = FactoryDefinition(historyDef)
                builder.declare(historyDefinition)
                Unit
            }

            26 -> {
                // Cases 26 and 27 only check that input is a SerializerScope, throwing otherwise,
                // and return Unit without using it.
                val builder = shareHelpers as SerializerScope
                Unit
            }

            27 -> {
                val builder = shareHelpers as SerializerScope
                Unit
            }

            28 -> {
                val serializers = shareHelpers as List<*>
                // The whole list is handed to d5.l_2.s0, and its result must be a ValueSerializer
                // or the cast throws; that serializer is then wrapped in a new ElementSerializer.
                ElementSerializer(d5.l_2.s0(serializers) as ValueSerializer)
            }

            else -> {
                // Reached for every caseId not matched above. It first calls builder.update with
                // the value io.sentry.config.a_2.u derives from SplitState and with
                // SettingsObject. It then calls builder.updateWith with the value from
                // io.sentry.config.a_2.t and a ModuleLambda(17, DefinitionFactory(18)).
                val builder = shareHelpers as StateHolder
                builder.update(io.sentry.config.a_2.u(SplitState), SettingsObject)
                builder.updateWith(io.sentry.config.a_2.t(SplitState), ModuleLambda(17, DefinitionFactory(18)))
                Unit
            }
        }
    }
}
