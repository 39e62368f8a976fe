/*
 * Drives the group's participant screens end to end under Robolectric. Each test seeds a group
 * through the repository taken from Koin's global context, then opens MainActivity with a view
 * intent on that group's link. From there it works the UI through test tags and visible text.
 * Every step waits up to ten seconds for the screen to change, and the server-side results are
 * checked through the API.
 */
package ui.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class ManageParticipantsTest {
    private val serverRule = ServerStandInRule()
    private val server get() = serverRule.server
    private val composeRule = createEmptyComposeRule()

    /**
     * RuleChain starts the outer rule first and stops it last, so the compose rule is set up after
     * the server rule and torn down before it.
     */
    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(serverRule).around(composeRule)

    /**
     * Matches text as a substring. With present = false it waits until no node's text contains it,
     * and waitUntil throws once the 10 000 ms run out.
     */
    private fun waitFor(text: String, present: Boolean = true) = composeRule.waitUntil(10_000) {
        composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() == present
    }

    /** Through the group's settings: a participant's row there opens the participants. */
    private fun openParticipants(name: String) {
        composeRule.onNodeWithTag("route_Settings").performClick()
        waitFor(name)
        composeRule.onNodeWithText(name).performClick()
    }

    /**
     * Each field is cleared before typing, so values an edit form shows are replaced rather than
     * appended to.
     */
    private fun save(name: String, weight: String) {
        composeRule.onNodeWithTag("participant_name").performTextClearance()
        composeRule.onNodeWithTag("participant_name").performTextInput(name)
        composeRule.onNodeWithTag("participant_weight").performTextClearance()
        composeRule.onNodeWithTag("participant_weight").performTextInput(weight)
        composeRule.onNodeWithTag("save_participant").performClick()
        // An exact match on "Add participant" means the form has closed and the list is back.
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Add participant")).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun addEditAndDeleteParticipants() {
        val repository = GlobalContext.get().get<KittyRepository>()
        val api = GlobalContext.get().get<KittyApi>()
        val trip = runBlocking {
            val eur = repository.loadCurrencies().first { it.code == "EUR" }
            // The first value the flow emits is taken as the group's key. Ann creates the group
            // and Bob joins it.
            val trip = repository.createKitty("Trip", "Ann", null, eur, listOf("Bob")).first()
            // Ann pays for herself and Bob: Bob has an entry.
            val ann = repository.kittyQueries.findByKey(trip)!!.viewingParticipantId
            val participants = V1_2.M(api.getParticipants(trip)).participants.map { it.id }
            // Every participant id the API returns gets a share, which ties Bob to an entry; the
            // refused delete further down relies on this.
            V1_2.M(api.createEntry(trip, ann, CreateOrUpdateEntryRequest(20.0, "EUR", LocalDate.parse("2024-05-01"), "Food", ann,
                SplitMode.equally, CreateEntryType.expense).copy(shares = participants.map { CreateOrUpdateEntryShare(it) })))
            trip
        }
        ActivityScenario.launch<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.costs.example/k/$trip"))
                .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java),
        ).use {
            // The overview's balance line shows the deep link has loaded the group.
            waitFor("Balance of Ann")
            openParticipants("Bob")
            waitFor("Add participant")

            // an empty name is refused
            composeRule.onNodeWithTag("add_participant").performClick()
            // The Save label confirms the empty form is open before it is submitted.
            waitFor("Save")
            composeRule.onNodeWithTag("save_participant").performClick()
            waitFor("A name is required")
            save("Cy", "1")
            waitFor("Cy")
            composeRule.onNodeWithTag("add_participant").performClick()
            waitFor("Save")
            save("Dan", "2")
            waitFor("Dan")

            // Dan becomes Dave with weight 3
            composeRule.onNodeWithText("Dan").performClick()
            // This waits until exactly one node's whole text is "Dan" before save clears and
            // retypes both fields.
            composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText("Dan")).fetchSemanticsNodes().size == 1 }
            save("Dave", "3")
            waitFor("Dave")
            // single throws unless exactly one participant is named Dave, so the rename must not
            // leave a second participant behind.
            val dave = runBlocking { V1_2.M(api.getParticipants(trip)) }.participants.single { it.name == "Dave" }
            // The weight typed as "3" must come back as defaultWeight 3.0 exactly, since the delta
            // is zero.
            assertEquals(3.0, dave.defaultWeight, 0.0)

            // the viewing participant has no remove button
            composeRule.onNodeWithTag("delete_Ann").assertDoesNotExist()
            // Cy has no entries: deleted after the confirmation
            composeRule.onNodeWithTag("delete_Cy").performClick()
            waitFor("Delete Cy?")
            // the dialog's own window takes no injected touches under Robolectric: its button's click action
            composeRule.onNodeWithText("OK").performSemanticsAction(SemanticsActions.OnClick)
            // Because the match is a substring, the dialog's own text "Delete Cy?" must also be
            // gone, not only Cy's row.
            waitFor("Cy", present = false)

            // Bob has an entry: the server refuses
            composeRule.onNodeWithTag("delete_Bob").performClick()
            waitFor("Bob can't be deleted")
            // The refused delete leaves Bob's row in place.
            composeRule.onNodeWithText("Bob").assertExists()
        }
    }

    @Test
    fun aFullTierAsksForAnUpgrade() {
        val repository = GlobalContext.get().get<KittyRepository>()
        val trip = runBlocking {
            val eur = repository.loadCurrencies().first { it.code == "EUR" }
            // Ann plus P1 to P9 makes 10 participants, exactly the limit the notice below names.
            repository.createKitty("Trip", "Ann", null, eur, (1..9).map { "P$it" }).first()
        }
        ActivityScenario.launch<MainActivity>(
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.costs.example/k/$trip"))
                .setClass(ApplicationProvider.getApplicationContext(), MainActivity::class.java),
        ).use {
            // This waits for the overview's refresh control as the sign that the group has loaded,
            // before opening settings.
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("overview_refresh").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithTag("route_Settings").performClick()
            waitFor("P1")
            composeRule.onNodeWithText("P1").performClick()
            waitFor("A group has at most 10 participants without an upgrade")
            // At the limit the notice shows and the add button is absent.
            composeRule.onNodeWithTag("add_participant").assertDoesNotExist()
        }
    }
}
