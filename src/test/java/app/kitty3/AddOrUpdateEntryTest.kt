/*
 * Drives the add and edit entry flow in MainActivity against the server that ServerStandInRule
 * provides. Each test creates a EUR group through the repository and opens it by its link; helpers
 * then pick an entry type, fill the form, configure the split and save, each returning to the
 * overview before the next step. The first test checks the server's totals after equal, weighted
 * and fixed-amount splits and an edit; the others cover a one-person group and an income with a
 * chosen currency.
 */
package app.kitty3

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.kittysplit.KoinStopRule
import com.kittysplit.MainActivity
import com.kittysplit.ServerStandInRule
import kotlinx.coroutines.flow.first
import model.Income
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class AddOrUpdateEntryTest {
    private val serverRule = ServerStandInRule()
    private val composeRule = createEmptyComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(serverRule).around(composeRule)

    private fun waitFor(text: String) = composeRule.waitUntil(10_000) {
        // waitForIdle before each check lets pending recompositions finish before the nodes are
        // read.
        composeRule.waitForIdle()
        composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun type(tag: String, text: String) = composeRule.onNodeWithTag(tag).performTextReplacement(text)
    // the form scrolls on a small screen; the top bar's buttons (its save: nav_action) don't
    private fun click(tag: String) = composeRule.onNodeWithTag(tag).apply { runCatching { performScrollTo() } }.performClick()

    // the split-mode chips' configuration chip, labelled (string 0x7f0f0145) while everybody shares equally
    private fun configureSplit() = composeRule.onNodeWithText("0x7f0f0145").apply { runCatching { performScrollTo() } }.performClick()

    /** From the overview: opens the add step and picks the entry's [type] (once the group has loaded). */
    private fun pickType(type: String) {
        // the empty group's button, or the overview's with entries
        composeRule.onAllNodes(hasTestTag("add_expense") or hasText("Add entry"))[0].performClick()
        // Waits for the type's button to be enabled, not just shown.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(type) and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText(type).performClick()
    }

    /** From the overview: adds an entry of [type], [configure] its form (and split) and saves it. */
    private fun addEntry(description: String, amount: String, type: String = "Expense", configure: () -> Unit = {}) {
        pickType(type)
        // Split equally is the form's default summary, so it marks the form as ready.
        waitFor("Split equally")
        type("description", description)
        type("amount", amount)
        configure()
        click("nav_action")
        // Saving returns to the overview, whose balance line marks that the entry was stored.
        waitFor("Balance of Ann")
    }

    /** Creates a group in EUR of Ann and [others] and opens it by its link. */
    private fun openNewKitty(repository: KittyRepository, others: List<String>): Pair<String, ActivityScenario<MainActivity>> {
        val key = runBlocking {
            val eur = repository.loadCurrencies().first { it.code == "EUR" }
            repository.createKitty("Trip", "Ann", null, eur, others).first()
        }
        // Launching with a VIEW intent on the group's link takes the app straight to this group.
        val scenario = ActivityScenario.launch<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.costs.example/k/$key"))
                .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java),
        )
        // The refresh control only appears on the group overview.
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("overview_refresh").fetchSemanticsNodes().isNotEmpty() }
        return key to scenario
    }

    /** From the overview: the entries, the entry [description], then its edit form. */
    private fun openEditOf(description: String) {
        composeRule.onNodeWithTag("route_Entries").performClick()
        // the cards may reach below the screen
        composeRule.waitUntil(10_000) { runCatching { composeRule.onNodeWithTag("entries").performScrollToNode(hasText(description)) }.isSuccess }
        composeRule.onNodeWithText(description).performClick()
        waitFor("Edit")
        composeRule.onNodeWithText("Edit").performClick()
    }

    @Test
    fun entriesSplitEquallyByWeightsAndByAmountsAreSavedEditedAndAMismatchIsRefused() {
        val repository = GlobalContext.get().get<KittyRepository>()
        val (key, scenario) = openNewKitty(repository, listOf("Bob", "Cid"))

        addEntry("Dinner", "90")
        // Bob pays 40 split 2:1:1, so Ann owes 20 and Bob and Cid 10 each.
        addEntry("Taxi", "40") {
            click("payer_Bob")
            configureSplit()
            click("mode_By weights")
            type("weight_Ann", "2")
            click("split_done")
            waitFor("Split by weights among Ann, Bob, Cid")
        }
        // Cid pays 100 split by amounts between Ann and Bob, Cid being left out.
        addEntry("Hotel", "100") {
            click("payer_Cid")
            configureSplit()
            click("mode_By amounts")
            click("include_Cid")
            type("amount_Ann", "70")
            type("amount_Bob", "20")
            click("split_done")
            // 70 + 20 = 90 is short of 100, so the split is refused.
            waitFor("The shares don't add up to the total")
            // 70 + 30 = 100 matches, so the split is accepted.
            type("amount_Bob", "30")
            click("split_done")
            waitFor("Split by amounts among Ann, Bob")
        }

        // the dinner, edited to 60 split equally
        openEditOf("Dinner")
        waitFor("Split equally among Ann, Bob, Cid")
        type("amount", "60")
        click("nav_action")
        waitFor("60.00 EUR")

        // Ann paid 60 and owes 20 + 20 + 70
        val ann = runBlocking { repository.kittyQueries.findByKey(key)!!.viewingParticipantId }
        // The test server's store answers with the totals as Ann sees them.
        val overview = serverRule.server.store.overview(key, ann)
        // 60 + 40 + 100 = 200 over three entries.
        assertEquals(3 to 200.0, overview.overview.entryCount to overview.overview.eventTotalCost)
        assertEquals(listOf(60.0, 110.0), overview.kitty.viewingParticipantData.let { listOf(it.totalPaid, it.totalCost) })
        scenario.close()
    }

    @Test
    fun anExpenseOfAGroupOfOneOpensForEditing() {
        val repository = GlobalContext.get().get<KittyRepository>()
        // An empty list of others makes Ann the only participant.
        val (_, scenario) = openNewKitty(repository, emptyList())
        addEntry("Snacks", "10")
        // no other participant to receive it: the form falls back on the viewer
        openEditOf("Snacks")
        waitFor("Split equally among Ann")
        scenario.close()
    }

    @Test
    fun anIncomeIsSavedAndTheChosenCurrencyGoesToTheSplit() {
        val repository = GlobalContext.get().get<KittyRepository>()
        val (key, scenario) = openNewKitty(repository, listOf("Bob"))
        // an income, saved as one
        addEntry("Refund", "10", "Income")
        // The repository lists the group's entries; the only one must be an Income.
        assertEquals(listOf(Income), runBlocking { repository.loadEntries(key).first().second.items.map { it.entryType } })
        pickType("Expense")
        waitFor("Currency: EUR")
        composeRule.onNodeWithText("Currency: EUR").performClick()
        waitFor("USD")
        // Choosing USD relabels the amount field with the new currency.
        composeRule.onNodeWithText("USD").performScrollTo().performClick()
        waitFor("Amount (USD)")
        scenario.close()
    }
}
