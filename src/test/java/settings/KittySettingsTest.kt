/*
 * Tests group settings end to end against the ServerStandInRule server. One test renames a group
 * and changes its currency, finds the rename in its history, then deletes it. The other removes a
 * group from this device while the server keeps it. Each test creates its groups in Koin's
 * KittyRepository before launching MainActivity, and checks the server's store and the local
 * references as well as the screen.
 */
package settings

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.kitty3.KittyRepository
import com.kittysplit.KoinStopRule
import com.kittysplit.ServerStandInRule
import com.kittysplit.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class KittySettingsTest {
    private val serverRule = ServerStandInRule()
    private val server get() = serverRule.server
    private val composeRule = createEmptyComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(serverRule).around(composeRule)

    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    private fun waitForTag(tag: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag(tag).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Read from the app's resources, so the match follows whatever text the resource holds.
     */
    private val edit get() = ApplicationProvider.getApplicationContext<android.content.Context>().getString(app.R.string.kitty_sub_menu_edit)

    /** From the group [kittyKey]'s overview: its settings, then Edit. */
    private fun openEditOf(kittyKey: String) {
        // Each step waits first, since the overview and the settings appear only after loading.
        waitForTag("overview_refresh")
        composeRule.onNodeWithTag("route_Settings").performClick()
        waitFor(edit)
        composeRule.onNodeWithText(edit).performClick()
    }

    @Test
    fun aGroupIsRenamedWithItsCurrencyChangedSeenInItsHistoryAndDeleted() {
        val repository = GlobalContext.get().get<KittyRepository>()
        val trip = runBlocking {
            val yen = repository.loadCurrencies().first { it.code == "JPY" }
            repository.createKitty("Trip", "Ann", null, yen, listOf("Bob")).first()
        }
        // Launched after the group exists, so the list shows it from the start.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        waitForTag("kitty:$trip")
        composeRule.onNodeWithTag("kitty:$trip").performClick()
        openEditOf(trip)
        waitForTag("edit.name")

        // an empty name is refused
        composeRule.onNodeWithTag("edit.name").performTextReplacement("")
        composeRule.onNodeWithTag("edit.save").performClick()
        // The refusal shows as edit.nameError and the screen stays open.
        waitForTag("edit.nameError")

        composeRule.onNodeWithTag("edit.name").performTextReplacement("Holiday")
        // EUR must be scrolled into view in the currency list before it can be clicked.
        composeRule.onNodeWithTag("edit.currencies").performScrollToNode(hasTestTag("edit.currency.EUR"))
        composeRule.onNodeWithTag("edit.currency.EUR").performClick()
        // the saved edit screen goes back by itself
        composeRule.onNodeWithTag("edit.save").performClick()
        // edit.name disappearing marks that the edit screen has gone back.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("edit.name").fetchSemanticsNodes().isEmpty() }
        // The viewer's participant id is needed to read the group from the server's store.
        val viewer = runBlocking { repository.observeKittyReferences(null).first() }.first { it.kittyKey == trip }.viewingParticipantId
        // The server itself, not only the screen, holds the new name and currency.
        assertTrue(server.store.getKitty(trip, viewer).let { it.eventName == "Holiday" && it.homeCurrency == "EUR" })
        waitFor("renamed the kitty to \"Holiday\"")
        // Clicking the rename line in the overview opens the history, where the same text must
        // appear under the history tag.
        composeRule.onNodeWithText("renamed the kitty to \"Holiday\"", substring = true).performClick()
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodes(hasText("renamed the kitty to \"Holiday\"", substring = true) and hasAnyAncestor(hasTestTag("history")))
                .fetchSemanticsNodes().isNotEmpty()
        }

        // Back leaves the history for the settings, where Edit shows again.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor(edit)
        composeRule.onNodeWithText(edit).performClick()
        waitForTag("edit.delete")
        composeRule.onNodeWithTag("edit.delete").performClick()
        // kittyDeleted appears after deletion, and by then the local reference is gone as well.
        waitForTag("kittyDeleted")
        assertTrue(runBlocking { repository.observeKittyReferences(null).first() }.none { it.kittyKey == trip })
        // Back leaves the deleted screen for the list, which no longer has the group
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // The list shows again, without a row for the deleted key.
        waitForTag("kittyList")
        assertTrue(composeRule.onAllNodesWithTag("kitty:$trip").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aGroupIsRemovedFromThisDeviceWhileTheServerKeepsIt() {
        val repository = GlobalContext.get().get<KittyRepository>()
        // Any currency works here, so the first one loaded is used.
        val trip = runBlocking { repository.createKitty("Trip", "Ann", null, repository.loadCurrencies().first(), listOf("Bob")).first() }
        val viewer = runBlocking { repository.observeKittyReferences(null).first() }.first { it.kittyKey == trip }.viewingParticipantId
        // opened by its link, as an invite does: no list under the group
        val scenario = ActivityScenario.launch<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.costs.example/k/$trip"))
                .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java),
        )
        // The overview opened by the link is the first screen.
        openEditOf(trip)
        waitForTag("edit.forget")
        composeRule.onNodeWithTag("edit.forget").performClick()
        waitFor("Trip was removed from this device")
        assertTrue(runBlocking { repository.observeKittyReferences(null).first() }.none { it.kittyKey == trip })
        // The server still holds the group under its name, Trip.
        assertTrue(server.store.getKitty(trip, viewer).eventName == "Trip")
        // Back leaves the app, as on any first screen
        lateinit var activity: Activity
        scenario.onActivity { activity = it; it.onBackPressedDispatcher.onBackPressed() }
        // isFinishing is polled until Back on the first screen finishes the activity.
        composeRule.waitUntil(10_000) { activity.isFinishing }
    }
}
