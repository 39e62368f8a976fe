/*
 * Checks that ConditionalActionContinuation navigates only when the route's error is not
 * AppOutdated, by recording each destination the handler receives.
 */
package app.sheet

import app.kitty.state.ScreenRoute
import app.kitty3.ActionError
import app.kitty3.AppOutdated
import functions.ActionHandler
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ui.navigation.ComposableDestination
import ui.navigation.KittySettingsScreen

/** The callback after an await runs only when the screen's state is not an outdated app (or maintenance). */
class ConditionalActionContinuationTest {
    /**
     * An anonymous ScreenRoute whose only override is the error the test passes in.
     */
    private fun route(error: ActionError?) = object : ScreenRoute() {
        override val error = error
    }

    @Test
    fun goesToTheDestinationUnlessTheAppIsOutdated() = runBlocking {
        val visited = mutableListOf<Any?>()
        val goToSettings = ComposableDestination(0, ActionHandler { visited.add(it) })
        // Already completed, so the continuation has nothing to wait for.
        val done = CompletableDeferred(Unit)
        ConditionalActionContinuation(done, false, route(AppOutdated.INSTANCE), goToSettings)
        assertEquals(emptyList<Any?>(), visited)
        ConditionalActionContinuation(done, false, route(null), goToSettings)
        // With a null error the handler receives KittySettingsScreen.
        assertEquals(listOf<Any?>(KittySettingsScreen), visited)
    }
}
