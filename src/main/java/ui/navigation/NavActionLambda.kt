/*
 * Binds a NavActions handler to a fixed routeKey as a one-argument callback; invoke casts its
 * argument to the type that variant's handler takes and calls it with routeKey. Variants 0, 1, 3,
 * 7 and 8 all forward an EntryEvent to one handler, and any value outside 0 to 8 goes to
 * kittyTextHandler.
 */
package ui.navigation

import app.kitty.entry.EntryEvent

/** Callback bound to a route key; [variant] selects the action of [actions] it runs. */
class NavActionLambda(
    val actions: NavActions,
    val routeKey: String,
    val variant: Int,
) : q5.b_2<Any?, c5.z_2> {
    override fun invoke(o: Any?): c5.z_2 {
        when (variant) {
            0 -> actions.entryEventHandler.invoke(routeKey, o as EntryEvent)
            1 -> actions.entryEventHandler.invoke(routeKey, o as EntryEvent)
            2 -> actions.loginDestination.invoke(routeKey, o as String)
            3 -> actions.entryEventHandler.invoke(routeKey, o as EntryEvent)
            // The cast still runs though the value is not passed on, so a non-String argument
            // throws before the handler is called.
            4 -> {
                o as String
                actions.aboutDestination.invoke(routeKey)
            }
            5 -> {
                o as String
                actions.kittyCopyDialog.invoke(routeKey)
            }
            6 -> {
                o as String
                actions.kittyDeleteHandler.invoke(routeKey)
            }
            7 -> actions.entryEventHandler.invoke(routeKey, o as EntryEvent)
            8 -> actions.entryEventHandler.invoke(routeKey, o as EntryEvent)
            else -> actions.kittyTextHandler.invoke(routeKey, o as String)
        }
        return c5.z_2.a
    }
}
