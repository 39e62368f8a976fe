/*
 * Drives the whole create flow through the UI of a launched MainActivity against an ObreniaServer,
 * then checks both what the screen shows and what the server stored. The test walks the create
 * graph's steps in order (name and currency, creator, participants). It then reads the one saved
 * group reference from the KittyRepository registered in Koin and looks that group up in the
 * server's store.
 */
package app.kitty.state

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.kitty3.KittyRepository
import app.obrenia.api.ApiSettings
import app.obrenia.standin.ObreniaServer
import com.kittysplit.KoinStopRule
import com.kittysplit.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class CreateKittyTest {
    @get:Rule
    val koinStop = KoinStopRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private lateinit var server: ObreniaServer

    @Before
    fun start() {
        server = ObreniaServer().start()
        // Set before the test launches the activity, so the app's API settings can pick up this
        // server's URL; stop clears it again so later tests in the same process don't see it.
        System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl)
    }

    @After
    fun stop() {
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY)
        server.close()
    }

    @Test
    fun aUserCreatesAGroupFromTheDrawerAndTheNewGroupOpens() {
        // From the plain start: the drawer's first item (its label the string 0x7f0f0054) starts the create graph.
        val scenario = ActivityScenario.launch(MainActivity::class.java)
        // Waits up to ten seconds for the drawer button, since the start screen composes after
        // launch. The helper at the end only counts nodes with the tag, so waiting on it doesn't
        // throw while none exist yet.
        compose.waitUntil(10_000) { compose.onAllNodesWithTagExists("nav_OpenDrawer") }
        compose.onNodeWithTag("nav_OpenDrawer").performClick()
        compose.onNodeWithText("0x7f0f0054").performClick()
        compose.waitUntil(10_000) { compose.onAllNodesWithTagExists("event_name") }

        // Going on (the top bar's Next) without a name is refused.
        compose.onNodeWithText("Next").performClick()
        compose.onNodeWithText("A name is required").assertIsDisplayed()
        compose.onNodeWithTag("event_name").performTextInput("Ski trip")
        compose.onNodeWithTag("currency").performClick()
        // Once the currency picker opens there are two text fields, so the search field is the one
        // with a set-text action that is not the name field. Typing narrows the list until the
        // Swiss Franc row can be clicked.
        compose.onNode(hasSetTextAction() and !hasTestTag("event_name")).performTextInput("swiss")
        compose.onNodeWithText("Swiss Franc (CHF)").performClick()
        compose.onNodeWithText("Next").performClick()

        compose.onNodeWithTag("creator_name").performTextInput("Ann")
        compose.onNodeWithTag("creator_email").performTextInput("ann@example.org")
        compose.onNodeWithText("Next").performClick()

        compose.onNodeWithTag("participant_name").performTextInput("Bob")
        compose.onNodeWithTag("add_participant").performClick()
        // The last step's button is found by its tag, not by the text Next that the earlier steps'
        // buttons use.
        compose.onNodeWithTag("next").performClick()

        // Creating the group goes through the server, so this waits until the new group's name
        // appears. Several nodes may show it, hence onFirst below.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Ski trip")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText("Ski trip")).onFirst().assertIsDisplayed()
        val repository = GlobalContext.get().get<KittyRepository>()
        // single() fails the test unless the first emitted list holds exactly one reference, so
        // this also checks that only this group was stored.
        val reference = runBlocking { repository.observeKittyReferences(10).first().single() }
        val kitty = server.store.getKitty(reference.kittyKey, reference.viewingParticipantId)
        assertEquals("Ski trip" to "CHF", kitty.eventName to kitty.homeCurrency)
        // The creator is listed before the participant added on the last step.
        assertEquals(listOf("Ann", "Bob"), kitty.participants.map { it.name })
        scenario.close()
    }

    private fun androidx.compose.ui.test.junit4.ComposeTestRule.onAllNodesWithTagExists(tag: String) =
        onAllNodes(androidx.compose.ui.test.hasTestTag(tag)).fetchSemanticsNodes().isNotEmpty()
}
