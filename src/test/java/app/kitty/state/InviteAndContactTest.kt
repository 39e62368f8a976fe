/*
 * Drives two screens of a running MainActivity under Robolectric and checks the intents they
 * start. Each action under test opens a chooser, and startedIntent takes the next activity
 * Robolectric recorded, checks that it is a chooser and returns the intent wrapped in it. The
 * invite test first creates a group through the repository, so that group appears in the start
 * screen's list.
 */
package app.kitty.state

import android.content.Intent
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasTestTag
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.kitty3.KittyRepository
import com.kittysplit.KoinStopRule
import com.kittysplit.ServerStandInRule
import com.kittysplit.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import settings.Settings

@RunWith(AndroidJUnit4::class)
class InviteAndContactTest {
    private val serverRule = ServerStandInRule()
    private val server get() = serverRule.server
    private val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * outerRule wraps the rules that follow it, so the compose rule, which launches the activity,
     * runs inside the server rule, and KoinStopRule wraps both.
     */
    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(serverRule).around(composeRule)

    /**
     * Waits up to ten seconds until at least one node matches, then clicks. onNode fails if more
     * than one node matches.
     */
    private fun clickWhenShown(matcher: SemanticsMatcher) {
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNode(matcher).performClick()
    }

    private fun startedIntent(): Intent {
        // nextStartedActivity removes the intent it returns, so each call yields the following
        // one; the two share clicks are read in order.
        val chooser = shadowOf(composeRule.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // getParcelableExtra without a class argument is deprecated on newer API levels; the
        // suppression keeps that warning out.
        @Suppress("DEPRECATION")
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT)!!
    }

    @Test
    fun theInviteScreenSharesTheGroupsLinkAndItsReadOnlyLink() {
        val repository = GlobalContext.get().get<KittyRepository>()
        val key = runBlocking {
            val euro = repository.loadCurrencies().first { it.code == "EUR" }
            // The first value the flow emits is the new group's key. It is used below for the list
            // item's tag and for the expected links.
            repository.createKitty("Trip", "Ann", null, euro, listOf("Bob")).first()
        }
        // the group from the start's list, then its overview menu's Share
        clickWhenShown(hasTestTag("kitty:$key"))
        clickWhenShown(hasTestTag("overview_menu"))
        composeRule.onNodeWithText("Share").performClick()
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Share read-only link").fetchSemanticsNodes().isNotEmpty() }

        // The second click on Share, now on the invite screen, starts the chooser for the group's
        // ordinary link.
        composeRule.onNodeWithText("Share").performClick()
        val share = startedIntent()
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("https://www.costs.example/k/$key", share.getStringExtra(Intent.EXTRA_TEXT))

        composeRule.onNodeWithText("Share read-only link").performClick()
        // The read-only key is only known once the group is loaded, so the expected link is built
        // from it here.
        val readOnlyKey = runBlocking { repository.loadKitty(key).first().kittyKeyReadOnly!! }
        assertEquals("https://www.costs.example/k/$readOnlyKey", startedIntent().getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theContactScreenEmailsTheMakersWithThisDevicesId() {
        // the drawer's last item (its label the string 0x7f0f0053), from the start
        clickWhenShown(hasTestTag("nav_OpenDrawer"))
        clickWhenShown(hasText("0x7f0f0053"))
        composeRule.waitUntil(5_000) { composeRule.onAllNodesWithText("Write to us").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Write to us").performClick()
        val email = startedIntent()
        assertEquals(Intent.ACTION_SENDTO, email.action)
        assertEquals("mailto:", email.dataString)
        val deviceId = GlobalContext.get().get<Settings>().deviceId
        // The mail body must carry this device's id from Settings, followed by the contact-us
        // source line.
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Id: $deviceId\nSource: contact-us"))
    }
}
