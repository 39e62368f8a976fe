/*
 * Drives the group list through MainActivity against the ServerStandInRule server. Groups are
 * created in Koin's KittyRepository while the activity is already running. One test opens groups
 * from the list, then by link: a group the user must join as a participant, and a key the server
 * does not know. The other checks that the drawer lists the three latest groups beside the full
 * list.
 */
package screens

import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.kitty3.KittyRepository
import com.kittysplit.KoinStopRule
import com.kittysplit.ServerStandInRule
import com.kittysplit.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class KittyListTest {
    private val serverRule = ServerStandInRule()
    private val server get() = serverRule.server
    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(serverRule).around(composeRule)

    @Test
    fun groupsOpenFromTheListAndByLinkAndAnUnknownKeyIsNotFound() {
        val repository = GlobalContext.get().get<KittyRepository>()
        // createKitty emits the new group's key, which list rows and links use.
        val trip = runBlocking {
            val yen = repository.loadCurrencies().first { it.code == "JPY" }
            val trip = repository.createKitty("Trip", "Ann", null, yen, listOf("Bob")).first()
            repository.createKitty("Flat", "Ann", null, yen, listOf("Bob")).first()
            trip
        }
        // Waiting for Flat, created last, shows that the running list has picked up both groups.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Flat").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Trip").assertIsDisplayed()
        // List rows are tagged kitty: followed by the group's key.
        composeRule.onNodeWithTag("kitty:$trip").performClick()
        // overview_refresh appears only once a group's overview is on screen.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("overview_refresh").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Trip").assertIsDisplayed()

        // a group this device forgot opens by its link: the user picks who they are in it
        val flat = runBlocking { repository.observeKittyReferences(null).first().first().kittyKey }
        runBlocking { repository.fetchKitty(flat).first() }
        // Each openLink launches a further MainActivity with a VIEW intent for the key.
        openLink(flat)
        // The participant picker asks who the user is; choosing Bob opens the overview.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Who are you?").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Bob").performClick()
        // Both the overview and the name must show, so the wait ends on this group's overview.
        composeRule.waitUntil(10_000) {
            composeRule.onAllNodesWithTag("overview_refresh").fetchSemanticsNodes().isNotEmpty() &&
                composeRule.onAllNodesWithText("Flat").fetchSemanticsNodes().isNotEmpty()
        }
        composeRule.onNodeWithText("Flat").assertIsDisplayed()
        // a key the server doesn't know shows its not-found state
        openLink("unknownkey")
        // The unknown key must end in the not-found text rather than an overview.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("This group was not found").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theDrawerListsTheThreeLatestGroupsAndOpensOne() {
        val repository = GlobalContext.get().get<KittyRepository>()
        runBlocking {
            val yen = repository.loadCurrencies().first { it.code == "JPY" }
            // Four groups, created in this order.
            for (name in listOf("Camp", "Boat", "Flat", "Trip")) repository.createKitty(name, "Ann", null, yen, listOf("Bob")).first()
        }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Camp").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithTag("nav_OpenDrawer").performClick()
        // the drawer's groups section (its header the string 0x7f0f00e2): the latest three beside the list's four
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("0x7f0f00e2").fetchSemanticsNodes().isNotEmpty() }
        // Camp, the oldest of four, appears only in the list, while Boat appears in both. So the
        // drawer holds Boat, Flat and Trip.
        composeRule.onAllNodesWithText("Camp").assertCountEquals(1)
        composeRule.onAllNodesWithText("Boat").assertCountEquals(2)
        // Of the two Trip nodes, the last is clicked, and the overview must then show Trip.
        composeRule.onAllNodesWithText("Trip").onLast().performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("overview_refresh").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Trip").assertIsDisplayed()
    }

    /**
     * The launched scenario is not kept or closed here.
     */
    private fun openLink(kittyKey: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.costs.example/k/$kittyKey"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
        ActivityScenario.launch<MainActivity>(intent)
    }
}
