/*
 * Renders one navigation destination per instance. h picks a branch by the fixed variant, finds a
 * parent entry, obtains a view model from s5.a_2.B with an owner derived from that parent, builds
 * the screen's callbacks and calls the screen function. Variants 0 to 2 take no route arguments
 * and all go through CreateKittyRoute. The other branches first turn backStackEntry's arguments
 * into a typed route object and use its key, or key and entry id, to reach a KittyAddEntryRoot or
 * KittyEditEntryRoot parent for AddOrUpdateEntryViewModel. Each derived value comes from
 * composer.N and is rebuilt and handed to composer.k0 only when its h check is true or N yields
 * W.k_2.a.
 */
package ui.navigation

import android.os.Bundle
import app.kitty.callbacks.ActionCallback
import app.kitty.scaffold.ScreenScaffold
import app.kitty.state.AddOrUpdateEntryViewModel
import app.kitty.state.CreateKittyViewModel
import app.kitty.ui.ScreenContent
import app.util.SharedHelpers
import com.google.android.gms.internal.measurement.s1_2

/** Composable content of a navigation destination; [variant] selects the destination. */
class NavRouteContent(
    val actions: NavActions,
    val onNavigate: q5.b_2<Any?, Any?>,
    val navController: O1.H_2,
    val variant: Int,
) : q5.f_2<p.g_2, O1.m_2, W.o_2, Int, c5.z_2> {

    /**
     * Builds the same object as the primary constructor, with onNavigate and actions given in the
     * other order; both orders yield identical instances.
     */
    constructor(
        onNavigate: q5.b_2<Any?, Any?>,
        actions: NavActions,
        navController: O1.H_2,
        variant: Int,
    ) : this(actions, onNavigate, navController, variant)

    /**
     * Every branch ends in one screen call with flags 0, after which the method returns c5.z_2.a.
     * Within each branch, every Z or a0 call is followed later by its own r(false), innermost
     * first, and that pairing has to hold when steps are added.
     */
    override fun h(
        scope: p.g_2,
        backStackEntry: O1.m_2,
        composer: W.o_2,
        changed: Int,
    ): c5.z_2 {
        // variant is fixed at construction, so an instance always takes the same branch; any value
        // outside 0 to 6, negatives included, lands in the else branch.
        when (variant) {
            0 -> {
                composer.Z(-1165929132)
                val entryChanged = composer.h(backStackEntry)
                var cachedEntry = composer.N()
                // navController.g is called again only when h returns true for backStackEntry or N
                // yields the W.k_2.a marker; otherwise the value from N is used as is, and the
                // cast to O1.m_2 below throws if it is of another type.
                if (entryChanged || cachedEntry == W.k_2.a) {
                    // The parent is the entry for CreateKittyRoute, not this destination's own
                    // backStackEntry, so variants 0, 1 and 2 all obtain their view model through
                    // that same route.
                    cachedEntry = navController.g(CreateKittyRoute)
                    composer.k0(cachedEntry)
                }
                val parentEntry = cachedEntry as O1.m_2
                composer.r(false)
                composer.a0(-1614864554)
                // owner comes from parentEntry and resolutionScope from composer; both go to
                // s5.a_2.B with parentEntry.e(), and the last argument is null where later
                // branches pass a parameters function.
                val owner = l6.l_2.t(parentEntry)
                val resolutionScope = u6.a_2.b(composer)
                composer.a0(-924953623)
                val viewModel = s5.a_2.B(CreateKittyViewModel::class, parentEntry.e(), owner, resolutionScope, null)
                composer.r(false)
                composer.r(false)
                val createKittyViewModel = viewModel as CreateKittyViewModel
                // Variant 0 passes kittyShareDestination to ScreenContent after onNavigate.
                val shareDestination = actions.kittyShareDestination
                ScreenContent(createKittyViewModel, onNavigate, shareDestination, composer, 0)
            }

            1 -> {
                composer.Z(-1165911148)
                val entryChanged = composer.h(backStackEntry)
                var cachedEntry = composer.N()
                if (entryChanged || cachedEntry == W.k_2.a) {
                    cachedEntry = navController.g(CreateKittyRoute)
                    composer.k0(cachedEntry)
                }
                val parentEntry = cachedEntry as O1.m_2
                composer.r(false)
                composer.a0(-1614864554)
                val owner = l6.l_2.t(parentEntry)
                val resolutionScope = u6.a_2.b(composer)
                composer.a0(-924953623)
                val viewModel = s5.a_2.B(CreateKittyViewModel::class, parentEntry.e(), owner, resolutionScope, null)
                composer.r(false)
                composer.r(false)
                val createKittyViewModel = viewModel as CreateKittyViewModel
                // The setup matches variant 0 line for line; only the group key, the
                // kittyHistoryDestination handler and the screen function d5.D_2.a differ.
                val historyDestination = actions.kittyHistoryDestination
                d5.D_2.a(createKittyViewModel, onNavigate, historyDestination, composer, 0)
            }

            2 -> {
                composer.Z(-1165892716)
                val entryChanged = composer.h(backStackEntry)
                var cachedEntry = composer.N()
                if (entryChanged || cachedEntry == W.k_2.a) {
                    cachedEntry = navController.g(CreateKittyRoute)
                    composer.k0(cachedEntry)
                }
                val parentEntry = cachedEntry as O1.m_2
                composer.r(false)
                composer.a0(-1614864554)
                val owner = l6.l_2.t(parentEntry)
                val resolutionScope = u6.a_2.b(composer)
                composer.a0(-924953623)
                val viewModel = s5.a_2.B(CreateKittyViewModel::class, parentEntry.e(), owner, resolutionScope, null)
                composer.r(false)
                composer.r(false)
                // In this call kittyListDialog comes before onNavigate, the reverse of the
                // argument order used in variants 0 and 1.
                io.sentry.config.a_2.a(viewModel as CreateKittyViewModel, actions.kittyListDialog, onNavigate, composer, 0)
            }

            3 -> {
                // Restore the route arguments from the back stack entry.
                val bundle: Bundle = backStackEntry.g() ?: Bundle()
                // Every value in arguments must be an O1.h, since the loop casts each one and
                // throws otherwise.
                val arguments = d5.A_2.g0(backStackEntry.n.q)
                // typeMap keeps the key order of arguments and maps each key to the a field of its
                // O1.h; the capacity comes from d5.A_2.Y(arguments.size).
                val typeMap = LinkedHashMap<Any?, Any?>(d5.A_2.Y(arguments.size))
                for (entry in arguments.entries) {
                    typeMap[entry.key] = (entry.value as O1.h).a
                }
                // The result of Q1.d.b on this serializer, bundle and typeMap is cast to
                // KittyAddEntrySelectType and only kittyKey is kept; it is worked out again on
                // every call, before any of the caching below.
                val kittyKey =
                    (Q1.d.b(KittyAddEntrySelectType.serializer(), bundle, typeMap) as KittyAddEntrySelectType).kittyKey
                composer.Z(1343528463)
                val entryChanged = composer.h(backStackEntry)
                var cachedEntry = composer.N()
                val empty = W.k_2.a
                // The parent is refreshed only when backStackEntry changes, and kittyKey is taken
                // from that same entry, so a new key always comes with a new entry and a new
                // KittyAddEntryRoot lookup.
                if (entryChanged || cachedEntry == empty) {
                    cachedEntry = navController.g(KittyAddEntryRoot(kittyKey))
                    composer.k0(cachedEntry)
                }
                val parentEntry = cachedEntry as O1.m_2
                composer.r(false)
                composer.Z(1343537208)
                val keyChanged = composer.h(kittyKey)
                var cachedParameters = composer.N()
                // KittyKeyParameters is rebuilt only when h returns true for kittyKey; its second
                // argument equals this branch's variant, as the 4 and 5 in the next two branches
                // do.
                if (keyChanged || cachedParameters == empty) {
                    cachedParameters = KittyKeyParameters(kittyKey, 3)
                    composer.k0(cachedParameters)
                }
                // The cast to Function0 throws if the value from N is anything else; this function
                // fills the last argument of s5.a_2.B, which variants 0 to 2 leave null.
                val parameters = cachedParameters as Function0<*>
                composer.r(false)
                composer.a0(-1614864554)
                val owner = l6.l_2.t(parentEntry)
                val resolutionScope = u6.a_2.b(composer)
                composer.a0(-924953623)
                val viewModel =
                    s5.a_2.B(AddOrUpdateEntryViewModel::class, parentEntry.e(), owner, resolutionScope, parameters)
                composer.r(false)
                composer.r(false)
                val entryViewModel = viewModel as AddOrUpdateEntryViewModel
                composer.Z(1343545604)
                val navActions = actions
                // The non-short-circuit or calls h for both actions and kittyKey on every pass,
                // even when the first returns true; the callback is rebuilt when either has
                // changed.
                val firstChanged = composer.h(navActions) or composer.h(kittyKey)
                var cachedFirst = composer.N()
                if (firstChanged || cachedFirst == empty) {
                    // The two KittyKeyAction callbacks capture the same actions and kittyKey and
                    // differ only in their trailing 8 or 9.
                    cachedFirst = KittyKeyAction(navActions, kittyKey, 8)
                    composer.k0(cachedFirst)
                }
                val firstCallback = cachedFirst as Function0<*>
                composer.r(false)
                composer.Z(1343548481)
                val secondChanged = composer.h(navActions) or composer.h(kittyKey)
                var cachedSecond = composer.N()
                if (secondChanged || cachedSecond == empty) {
                    cachedSecond = KittyKeyAction(navActions, kittyKey, 9)
                    composer.k0(cachedSecond)
                }
                val secondCallback = cachedSecond as Function0<*>
                composer.r(false)
                // s1_2.f receives the view model, the class's onNavigate, then the callbacks built
                // with 8 and with 9, in that order.
                s1_2.f(entryViewModel, onNavigate, firstCallback, secondCallback, composer, 0)
            }

            4 -> {
                val bundle: Bundle = backStackEntry.g() ?: Bundle()
                val arguments = d5.A_2.g0(backStackEntry.n.q)
                val typeMap = LinkedHashMap<Any?, Any?>(d5.A_2.Y(arguments.size))
                for (entry in arguments.entries) {
                    typeMap[entry.key] = (entry.value as O1.h).a
                }
                // Argument handling matches variant 3, here with KittyAddEntry; the parent is
                // again a KittyAddEntryRoot built from kittyKey, so variants 3, 4 and 5 all reach
                // their view model through that route.
                val kittyKey = (Q1.d.b(KittyAddEntry.serializer(), bundle, typeMap) as KittyAddEntry).kittyKey
                composer.Z(1343556783)
                val entryChanged = composer.h(backStackEntry)
                var cachedEntry = composer.N()
                val empty = W.k_2.a
                if (entryChanged || cachedEntry == empty) {
                    cachedEntry = navController.g(KittyAddEntryRoot(kittyKey))
                    composer.k0(cachedEntry)
                }
                val parentEntry = cachedEntry as O1.m_2
                composer.r(false)
                composer.Z(1343565528)
                val keyChanged = composer.h(kittyKey)
                var cachedParameters = composer.N()
                if (keyChanged || cachedParameters == empty) {
                    cachedParameters = KittyKeyParameters(kittyKey, 4)
                    composer.k0(cachedParameters)
                }
                val parameters = cachedParameters as Function0<*>
                composer.r(false)
                composer.a0(-1614864554)
                val owner = l6.l_2.t(parentEntry)
                val resolutionScope = u6.a_2.b(composer)
                composer.a0(-924953623)
                val viewModel =
                    s5.a_2.B(AddOrUpdateEntryViewModel::class, parentEntry.e(), owner, resolutionScope, parameters)
                composer.r(false)
                composer.r(false)
                val entryViewModel = viewModel as AddOrUpdateEntryViewModel
                composer.Z(1343572155)
                val navActions = actions
                val actionsChanged = composer.h(navActions)
                var cachedFirst = composer.N()
                if (actionsChanged || cachedFirst == empty) {
                    // V5.d(11, navActions) captures only actions, so its check leaves out kittyKey
                    // and it is rebuilt only when h returns true for actions.
                    cachedFirst = V5.d(11, navActions)
                    composer.k0(cachedFirst)
                }
                val firstCallback = cachedFirst as Function0<*>
                composer.r(false)
                composer.Z(1343579958)
                val secondChanged = composer.h(navActions) or composer.h(kittyKey)
                var cachedSecond = composer.N()
                if (secondChanged || cachedSecond == empty) {
                    cachedSecond = KittyKeyAction(navActions, kittyKey, 10)
                    composer.k0(cachedSecond)
                }
                val secondCallback = cachedSecond as Function0<*>
                composer.r(false)
                composer.Z(1343586369)
                val thirdChanged = composer.h(navActions) or composer.h(kittyKey)
                var cachedThird = composer.N()
                if (thirdChanged || cachedThird == empty) {
                    cachedThird = KittyKeyAction(navActions, kittyKey, 11)
                    composer.k0(cachedThird)
                }
                val thirdCallback = cachedThird as Function0<*>
                composer.r(false)
                // The class's onNavigate goes into onError, while the onNavigate slot receives the
                // V5.d callback; the KittyKeyAction callbacks with 10 and 11 fill onSuccess and
                // onFinish.
                SharedHelpers.SettingsScreen(
                    screenModel = entryViewModel,
                    onNavigate = firstCallback,
                    onError = onNavigate,
                    onSuccess = secondCallback,
                    onFinish = thirdCallback,
                    composer = composer,
                    flags = 0,
                )
            }

            5 -> {
                val bundle: Bundle = backStackEntry.g() ?: Bundle()
                val arguments = d5.A_2.g0(backStackEntry.n.q)
                val typeMap = LinkedHashMap<Any?, Any?>(d5.A_2.Y(arguments.size))
                for (entry in arguments.entries) {
                    typeMap[entry.key] = (entry.value as O1.h).a
                }
                // The route object is KittyAddEntryConfigureSplit, but as in variants 3 and 4 only
                // its kittyKey is used, both for the parent and for KittyKeyParameters with 5.
                val kittyKey =
                    (Q1.d.b(KittyAddEntryConfigureSplit.serializer(), bundle, typeMap) as KittyAddEntryConfigureSplit).kittyKey
                composer.Z(1343595567)
                val entryChanged = composer.h(backStackEntry)
                var cachedEntry = composer.N()
                val empty = W.k_2.a
                if (entryChanged || cachedEntry == empty) {
                    cachedEntry = navController.g(KittyAddEntryRoot(kittyKey))
                    composer.k0(cachedEntry)
                }
                val parentEntry = cachedEntry as O1.m_2
                composer.r(false)
                composer.Z(1343604312)
                val keyChanged = composer.h(kittyKey)
                var cachedParameters = composer.N()
                if (keyChanged || cachedParameters == empty) {
                    cachedParameters = KittyKeyParameters(kittyKey, 5)
                    composer.k0(cachedParameters)
                }
                val parameters = cachedParameters as Function0<*>
                composer.r(false)
                composer.a0(-1614864554)
                val owner = l6.l_2.t(parentEntry)
                val resolutionScope = u6.a_2.b(composer)
                composer.a0(-924953623)
                val viewModel =
                    s5.a_2.B(AddOrUpdateEntryViewModel::class, parentEntry.e(), owner, resolutionScope, parameters)
                composer.r(false)
                composer.r(false)
                val entryViewModel = viewModel as AddOrUpdateEntryViewModel
                val navActions = actions
                // kittyListDestination is read straight from actions on every call with no
                // caching; only the finish callback below goes through N and k0.
                val listDestination = navActions.kittyListDestination
                composer.Z(1343614721)
                val finishChanged = composer.h(navActions) or composer.h(kittyKey)
                var cachedFinish = composer.N()
                if (finishChanged || cachedFinish == empty) {
                    // KittyKeyAction with 12 captures actions and kittyKey and is rebuilt when
                    // either changes.
                    cachedFinish = KittyKeyAction(navActions, kittyKey, 12)
                    composer.k0(cachedFinish)
                }
                val finishCallback = cachedFinish as Function0<*>
                composer.r(false)
                // The class's onNavigate goes in the onNavigate slot here, and listDestination is
                // passed as route.
                ScreenScaffold.Content(
                    screenModel = entryViewModel,
                    onNavigate = onNavigate,
                    route = listDestination,
                    onFinish = finishCallback,
                    composer = composer,
                    flags = 0,
                )
            }

            6 -> {
                val bundle: Bundle = backStackEntry.g() ?: Bundle()
                val arguments = d5.A_2.g0(backStackEntry.n.q)
                val typeMap = LinkedHashMap<Any?, Any?>(d5.A_2.Y(arguments.size))
                for (entry in arguments.entries) {
                    typeMap[entry.key] = (entry.value as O1.h).a
                }
                // Unlike variants 3 to 5, the whole KittyEditEntry is kept, because entryId is
                // needed next to kittyKey for the parent route and the callbacks.
                val editEntry = Q1.d.b(KittyEditEntry.serializer(), bundle, typeMap) as KittyEditEntry
                composer.Z(1343656933)
                val entryChanged = composer.h(backStackEntry)
                var cachedEntry = composer.N()
                val empty = W.k_2.a
                if (entryChanged || cachedEntry == empty) {
                    // The parent is a KittyEditEntryRoot built from both kittyKey and entryId of
                    // the route object, so two entries of the same kitty reach different parents.
                    cachedEntry = navController.g(
                        KittyEditEntryRoot(
                            kittyKey = editEntry.kittyKey,
                            entryId = editEntry.entryId,
                        ),
                    )
                    composer.k0(cachedEntry)
                }
                val parentEntry = cachedEntry as O1.m_2
                composer.r(false)
                composer.Z(1343670381)
                val editChanged = composer.h(editEntry)
                var cachedParameters = composer.N()
                if (editChanged || cachedParameters == empty) {
                    // The parameters come from V5.d(13, editEntry) and are rebuilt only when h
                    // returns true for editEntry as a whole rather than for its single fields.
                    cachedParameters = V5.d(13, editEntry)
                    composer.k0(cachedParameters)
                }
                val parameters = cachedParameters as Function0<*>
                composer.r(false)
                composer.a0(-1614864554)
                val owner = l6.l_2.t(parentEntry)
                val resolutionScope = u6.a_2.b(composer)
                composer.a0(-924953623)
                val viewModel =
                    s5.a_2.B(AddOrUpdateEntryViewModel::class, parentEntry.e(), owner, resolutionScope, parameters)
                composer.r(false)
                composer.r(false)
                val entryViewModel = viewModel as AddOrUpdateEntryViewModel
                val navActions = actions
                val listDestination = navActions.kittyListDestination
                composer.Z(1343682088)
                val firstChanged = composer.h(navActions) or composer.h(editEntry)
                var cachedFirst = composer.N()
                if (firstChanged || cachedFirst == empty) {
                    // Both EditEntryAction callbacks capture actions and the whole editEntry and
                    // differ only in their trailing 0 or 1; each is rebuilt when h returns true
                    // for either input.
                    cachedFirst = EditEntryAction(navActions, editEntry, 0)
                    composer.k0(cachedFirst)
                }
                val firstCallback = cachedFirst as Function0<*>
                composer.r(false)
                composer.Z(1343690055)
                val secondChanged = composer.h(navActions) or composer.h(editEntry)
                var cachedSecond = composer.N()
                if (secondChanged || cachedSecond == empty) {
                    cachedSecond = EditEntryAction(navActions, editEntry, 1)
                    composer.k0(cachedSecond)
                }
                val secondCallback = cachedSecond as Function0<*>
                composer.r(false)
                // The layout differs from variant 4: listDestination fills onNavigate, the class's
                // onNavigate fills onError, and the EditEntryAction callbacks with 0 and 1 fill
                // onSuccess and onFinish.
                SharedHelpers.SettingsScreen(
                    screenModel = entryViewModel,
                    onNavigate = listDestination,
                    onError = onNavigate,
                    onSuccess = firstCallback,
                    onFinish = secondCallback,
                    composer = composer,
                    flags = 0,
                )
            }

            else -> {
                val bundle: Bundle = backStackEntry.g() ?: Bundle()
                val arguments = d5.A_2.g0(backStackEntry.n.q)
                val typeMap = LinkedHashMap<Any?, Any?>(d5.A_2.Y(arguments.size))
                for (entry in arguments.entries) {
                    typeMap[entry.key] = (entry.value as O1.h).a
                }
                // The route object here is KittyEditEntryConfigureSplit; as in variant 6, both
                // kittyKey and entryId feed the parent lookup, and the whole object is used for
                // the parameters and the callback.
                val config =
                    Q1.d.b(KittyEditEntryConfigureSplit.serializer(), bundle, typeMap) as KittyEditEntryConfigureSplit
                composer.Z(1343699333)
                val entryChanged = composer.h(backStackEntry)
                var cachedEntry = composer.N()
                val empty = W.k_2.a
                if (entryChanged || cachedEntry == empty) {
                    // Built the same way as variant 6's parent, so an edit entry and its split
                    // configuration with equal kittyKey and entryId reach the same kind of
                    // KittyEditEntryRoot parent.
                    cachedEntry = navController.g(
                        KittyEditEntryRoot(
                            kittyKey = config.kittyKey,
                            entryId = config.entryId,
                        ),
                    )
                    composer.k0(cachedEntry)
                }
                val parentEntry = cachedEntry as O1.m_2
                composer.r(false)
                composer.Z(1343712781)
                val configChanged = composer.h(config)
                var cachedParameters = composer.N()
                if (configChanged || cachedParameters == empty) {
                    // Apart from the captured object, the code 14 is the only difference from
                    // variant 6's parameters call, which uses 13.
                    cachedParameters = V5.d(14, config)
                    composer.k0(cachedParameters)
                }
                val parameters = cachedParameters as Function0<*>
                composer.r(false)
                composer.a0(-1614864554)
                val owner = l6.l_2.t(parentEntry)
                val resolutionScope = u6.a_2.b(composer)
                composer.a0(-924953623)
                val viewModel =
                    s5.a_2.B(AddOrUpdateEntryViewModel::class, parentEntry.e(), owner, resolutionScope, parameters)
                composer.r(false)
                composer.r(false)
                val entryViewModel = viewModel as AddOrUpdateEntryViewModel
                val navActions = actions
                val listDestination = navActions.kittyListDestination
                composer.Z(1343723847)
                val finishChanged = composer.h(navActions) or composer.h(config)
                var cachedFinish = composer.N()
                if (finishChanged || cachedFinish == empty) {
                    // ActionCallback with 9 captures actions and config and is rebuilt when h
                    // returns true for either; it is the only cached callback in this branch, as
                    // in variant 5.
                    cachedFinish = ActionCallback(9, navActions, config)
                    composer.k0(cachedFinish)
                }
                val finishCallback = cachedFinish as Function0<*>
                composer.r(false)
                // The call has the same layout as variant 5: the class's onNavigate,
                // kittyListDestination as route, and the finish callback.
                ScreenScaffold.Content(
                    screenModel = entryViewModel,
                    onNavigate = onNavigate,
                    route = listDestination,
                    onFinish = finishCallback,
                    composer = composer,
                    flags = 0,
                )
            }
        }
        return c5.z_2.a
    }
}
