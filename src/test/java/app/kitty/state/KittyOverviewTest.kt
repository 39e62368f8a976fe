/*
 * Sets up two groups through the repository and the API, then opens each through its link and
 * checks what the overview shows. The trip gets one expense that Ann paid for all three
 * participants. The overview must show the resulting balance and debts, and marking one debt paid
 * must lower Ann's balance. The second group has no entries and is only opened to check that its
 * overview_refresh tag appears.
 */
package app.kitty.state

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
class KittyOverviewTest {
    private val serverRule = ServerStandInRule()
    private val server get() = serverRule.server
    private val composeRule = createEmptyComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(serverRule).around(composeRule)

    /** Opens the group through its link (the group graph's deep link), as a user following it does. */
    private fun open(kittyKey: String): ActivityScenario<MainActivity> = ActivityScenario.launch(
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.costs.example/k/$kittyKey"))
            .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java),
    )

    /**
     * substring = true also matches a node whose text only contains the given text.
     */
    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun overviewShowsTheServersSettlementsAndSettlingUpChangesThem() {
        val repository = GlobalContext.get().get<KittyRepository>()
        val api = GlobalContext.get().get<KittyApi>()
        // Both groups and the expense are created before any activity starts, so the screens load
        // data the server already holds.
        val (trip, empty) = runBlocking {
            val eur = repository.loadCurrencies().first { it.code == "EUR" }
            val trip = repository.createKitty("Trip", "Ann", null, eur, listOf("Bob", "Cy")).first()
            val empty = repository.createKitty("Flat", "Ann", null, eur, listOf("Bob")).first()
            // Ann pays 90 for the three of them: Bob and Cy owe her 30 each.
            val ann = repository.kittyQueries.findByKey(trip)!!.viewingParticipantId
            // Every participant gets an equal share, so 90 splits into 30 each, and Ann's balance
            // is 90 − 30 = 60.
            val participants = V1_2.M(api.getParticipants(trip)).participants.map { it.id }
            V1_2.M(api.createEntry(trip, ann, CreateOrUpdateEntryRequest(90.0, "EUR", LocalDate.parse("2024-05-01"), "Food", ann,
                SplitMode.equally, CreateEntryType.expense).copy(shares = participants.map { CreateOrUpdateEntryShare(it) })))
            trip to empty
        }

        val tripScreen = open(trip)
        waitFor("Balance of Ann: 60.00 EUR")
        composeRule.onNodeWithText("Bob pays Ann 30.00 EUR").assertExists()
        composeRule.onNodeWithText("Cy pays Ann 30.00 EUR").assertExists()
        // Settling the first listed debt of 30 leaves Ann owed 60 − 30 = 30.
        composeRule.onAllNodesWithText("Mark as paid")[0].performClick()
        waitFor("Balance of Ann: 30.00 EUR")

        // Closes the first scenario before launching the second, so only one activity is running
        // for the compose rule.
        tripScreen.close()

        // use closes this scenario once the wait for the empty group's refresh tag ends.
        open(empty).use { composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("overview_refresh").fetchSemanticsNodes().isNotEmpty() } }
    }
}
