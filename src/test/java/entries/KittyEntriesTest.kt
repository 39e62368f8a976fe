/*
 * Runs the entries screen end to end against the ServerStandInRule server. A group named Trip is
 * created through KittyRepository, and its expenses are posted through KittyApi. MainActivity is
 * then opened by the group's link. The test pages down to the oldest entry, checks its detail,
 * deletes it and checks the balance.
 */
package entries

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.kitty3.KittyRepository
import app.model.CreateEntryType
import app.model.CreateOrUpdateEntryRequest
import app.model.CreateOrUpdateEntryShare
import app.model.SplitMode
import app.obrenia.api.KittyApi
import com.google.android.gms.internal.measurement.V1_2
import com.kittysplit.KoinStopRule
import com.kittysplit.ServerStandInRule
import com.kittysplit.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.datetime.LocalDate
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class KittyEntriesTest {
    private val serverRule = ServerStandInRule()
    private val server get() = serverRule.server
    private val composeRule = createEmptyComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(serverRule).around(composeRule)

    /**
     * Polls for up to ten seconds until a node containing the text appears, or with present false
     * until none does.
     */
    private fun waitFor(text: String, present: Boolean = true) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() == present
    }

    @Test
    fun listsTheEntriesOverPagesOpensOneAndDeletesIt() {
        val repository = GlobalContext.get().get<KittyRepository>()
        val api = GlobalContext.get().get<KittyApi>()
        val (trip, dinner) = runBlocking {
            val eur = repository.loadCurrencies().first { it.code == "EUR" }
            val trip = repository.createKitty("Trip", "Ann", null, eur, listOf("Bob", "Cy")).first()
            val ann = repository.kittyQueries.findByKey(trip)!!.viewingParticipantId
            // Every participant gets a share, so each expense is split equally among Ann, Bob and
            // Cy.
            val shares = V1_2.M(api.getParticipants(trip)).participants.map { CreateOrUpdateEntryShare(it.id) }
            suspend fun expense(amount: Double, date: String, title: String) = V1_2.M(api.createEntry(trip, ann,
                CreateOrUpdateEntryRequest(amount, "EUR", LocalDate.parse(date), title, ann, SplitMode.equally, CreateEntryType.expense).copy(shares = shares)))
            // the oldest entry comes last, on the server's second page
            val dinner = expense(90.0, "2024-04-01", "Dinner")
            // ENTRIES_PAGE snacks dated after the dinner fill the first page.
            for (day in 1..KittyRepository.ENTRIES_PAGE) expense(3.0, "2024-05-%02d".format(day), "Snack $day")
            trip to dinner.id
        }

        val scenario = ActivityScenario.launch<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.costs.example/k/$trip"))
                .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java),
        )
        // Ann paid 90 plus 20 snacks of 3, so 150 in all. Her own third is 50, leaving a balance
        // of 100.00. This implies a page of 20 entries.
        waitFor("Balance of Ann: 100.00 EUR")
        composeRule.onNodeWithTag("route_Entries").performClick()
        // Snack 20 showing means the first page is on screen.
        waitFor("Snack 20")
        // Scrolling to Dinner fails until the second page has loaded, so it is retried until it
        // succeeds.
        composeRule.waitUntil(10_000) {
            runCatching { composeRule.onNodeWithTag("entries").performScrollToNode(hasText("Dinner")) }.isSuccess
        }
        composeRule.onNodeWithText("Dinner").performClick()
        waitFor("Cy")
        // the card (app/sections/EntryCard.kt) shows the viewer's share over the three shares of 30
        composeRule.onAllNodesWithText("30.00 EUR").fetchSemanticsNodes().size.let { check(it == 4) { "the viewer's and three shares of 30, got $it" } }

        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        composeRule.onNodeWithTag("entries").performScrollToNode(hasText("Dinner"))
        // Each entry's menu is tagged with that entry's id.
        composeRule.onNodeWithTag("menu_$dinner").performClick()
        composeRule.onNodeWithText("Delete").performClick()
        waitFor("Dinner", present = false)

        composeRule.onNodeWithText("Overview").performClick()
        // Without the dinner, Ann paid 60 and her own share is 20, leaving 40.00.
        waitFor("Balance of Ann: 40.00 EUR")
        scenario.close()
    }
}
