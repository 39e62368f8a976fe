/*
 * Composes the navigation buttons directly and clicks them by test tag. Every callback goes into
 * one list, so the test checks both which callbacks fire and their order.
 */
package navigation

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.ui.NavAction
import app.ui.ScreenContentComposable
import com.kittysplit.KoinStopRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith

/** The first commit's navigation buttons (back, close) with their action, drawn by app.buttons.IconButtonRow. */
@RunWith(AndroidJUnit4::class)
class NavigateBackButtonTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(composeRule)

    @Test
    fun backReportsNavigateBackAndTheActionRuns() {
        val calls = mutableListOf<Any?>()
        composeRule.setContent {
            // The first lambda receives the NavAction of the navigation button, and the second is
            // the action.
            NavigateBackButton({ calls.add(it) }, { calls.add("action") }, 0).invoke(W.o_2(currentComposer), 0)
        }
        composeRule.onNodeWithTag("nav_NavigateBack").performClick()
        composeRule.onNodeWithTag("nav_action").performClick()
        // Back reported NavigateBack before the action ran.
        assertEquals(listOf(NavAction.NavigateBack, "action"), calls)
    }

    @Test
    fun aDisabledActionDoesNotRunWhileCloseIsReported() {
        val calls = mutableListOf<Any?>()
        composeRule.setContent {
            // The action is passed with false, which the next assertion shows leaves it disabled.
            ScreenContentComposable(NavAction.Close, { calls.add(it) }, 2131689788, 2131689524, { calls.add("action") }, false, 0, 0)
                .invoke(W.o_2(currentComposer), 0)
        }
        // A disabled action cannot be clicked, so only Close reaches the list.
        composeRule.onNodeWithTag("nav_action").assertIsNotEnabled()
        composeRule.onNodeWithTag("nav_Close").performClick()
        assertEquals(listOf(NavAction.Close), calls)
    }
}
