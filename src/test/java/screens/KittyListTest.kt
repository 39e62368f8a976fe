package screens

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.kitty3.KittyRepository
import app.obrenia.api.ApiSettings
import app.obrenia.standin.ObreniaServer
import com.kittysplit.KoinStopRule
import com.kittysplit.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Rule
import org.junit.Test
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext

@RunWith(AndroidJUnit4::class)
class KittyListTest {
    private val server = ObreniaServer()
    private val serverRule = object : ExternalResource() {
        override fun before() {
            server.start()
            System.setProperty(ApiSettings.BASE_URL_PROPERTY, server.baseUrl)
        }

        override fun after() {
            System.clearProperty(ApiSettings.BASE_URL_PROPERTY)
            server.close()
        }
    }
    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(serverRule).around(composeRule)

    @Test
    fun theListShowsTheKnownGroupsAndOpensOne() {
        val repository = GlobalContext.get().get<KittyRepository>()
        val trip = runBlocking {
            val yen = repository.loadCurrencies().first { it.code == "JPY" }
            val trip = repository.createKitty("Trip", "Ann", null, yen, listOf("Bob")).first()
            repository.createKitty("Flat", "Ann", null, yen, listOf("Bob")).first()
            trip
        }
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("Flat").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("Trip").assertIsDisplayed()
        composeRule.onNodeWithTag("kitty:$trip").performClick()
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithTag("kittyOverview").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithTag("kittyOverview").assertIsDisplayed()
    }
}
