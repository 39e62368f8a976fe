/*
 * Exercises the upgrade screen end to end against the in-process ObreniaServer: a helper creates
 * an eleven-person group through the repository, launches MainActivity, opens the group and its
 * upgrade screen, then passes the key and activity to the test body. One test keeps the purchase
 * store unpaid and checks the payment-error email; the other marks it paid and checks the server's
 * upgrade status. PaidStore.paid and the base-URL property are process-wide, so both are reset
 * after each test.
 */
package app.kitty.state

import android.content.Intent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.kitty3.KittyRepository
import app.obrenia.api.ApiSettings
import app.obrenia.api.KittyApi
import app.obrenia.standin.ObreniaServer
import com.google.android.gms.internal.measurement.V1_2
import com.kittysplit.KoinStopRule
import com.kittysplit.MainActivity
import com.revenuecat.purchases.kmp.ktx.PaidStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class UpgradeTest {
    /**
     * Started, and its URL published, while the test object is built, which is before any rule or
     * test body runs.
     */
    private val server = ObreniaServer().start().also { System.setProperty(ApiSettings.BASE_URL_PROPERTY, it.baseUrl) }
    private val composeRule = createEmptyComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(composeRule)

    @After
    fun stop() {
        // aPaidPurchase sets this shared static flag; putting it back keeps later tests unpaid.
        PaidStore.paid = false
        System.clearProperty(ApiSettings.BASE_URL_PROPERTY)
        server.close()
    }

    /** A group of 11 (one over the free tier's 10), opened from the groups list, its upgrade screen opened from the overview. */
    private fun openUpgradeOfBigGroup(then: (String, MainActivity) -> Unit) {
        val repository = GlobalContext.get().get<KittyRepository>()
        val key = runBlocking {
            val eur = repository.loadCurrencies().first { it.code == "EUR" }
            // first() takes the new group's key from the returned flow.
            repository.createKitty("Club", "Ann", null, eur, (1..10).map { "Member $it" }).first()
        }
        // The body runs inside use, so the scenario closes only after it returns.
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("kitty:$key").fetchSemanticsNodes().isNotEmpty() }
            composeRule.onNodeWithTag("kitty:$key").performClick()
            // waitFor matches a substring, while onNodeWithText below needs the exact text.
            waitFor("Upgrade")
            composeRule.onNodeWithText("Upgrade").performClick()
            lateinit var activity: MainActivity
            scenario.onActivity { activity = it }
            then(key, activity)
        }
    }

    private fun waitFor(text: String) =
        composeRule.waitUntil(10_000) { composeRule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theStoreStandInOffersNoUpgradeAndTheSheetSendsThePaymentReport() {
        openUpgradeOfBigGroup { key, activity ->
            waitFor("can't be bought here")
            // Checked on the server: with PaidStore.paid false the group must stay unupgraded.
            assertFalse(statusOf(key).upgraded)
            composeRule.onNodeWithText("Send email").performClick()
            // Robolectric's shadow records the chooser that the email button started.
            val chooser = shadowOf(activity).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            @Suppress("DEPRECATION")
            val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals(Intent.ACTION_SENDTO, email.action)
            assertEquals("Payment error", email.getStringExtra(Intent.EXTRA_SUBJECT))
            val deviceId = GlobalContext.get().get<Settings>().deviceId
            assertTrue(email.getStringExtra(Intent.EXTRA_TEXT)!!.contains("Id: $deviceId\nSource: payment-error"))
        }
    }

    @Test
    fun aPaidPurchaseUpgradesTheGroupOnTheServer() {
        PaidStore.paid = true
        openUpgradeOfBigGroup { key, _ ->
            // 4.99 EUR for the 11 of them
            waitFor("0.45 EUR per participant")
            composeRule.onNodeWithText("Upgrade for 4.99 EUR").performClick()
            waitFor("This group is upgraded.")
            val status = statusOf(key)
            assertTrue(status.upgraded)
            assertFalse(status.needsUpgrade)
            // The upgraded tier's limit of 100 covers the 11 participants.
            assertEquals(100, status.currentTierMaxParticipants)
            // the sheet's secondary button goes back to the group
            composeRule.onNodeWithText("Open kitty").performClick()
            composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("overview_refresh").fetchSemanticsNodes().isNotEmpty() }
        }
    }

    /**
     * Reads upgradeStatus from V1_2.M applied to the participants the app's KittyApi fetches for
     * the key.
     */
    private fun statusOf(key: String) =
        runBlocking { V1_2.M(GlobalContext.get().get<KittyApi>().getParticipants(key)).upgradeStatus }
}
