/*
 * Shows TextFieldComposable as a confirmation dialog with a title, text and two callbacks, then
 * clicks its OK and Cancel buttons and checks which callback each runs.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.kittysplit.KoinStopRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith

/** The confirmation dialog as the first commit's TextFieldComposable shows it (u1_2.b). */
@RunWith(AndroidJUnit4::class)
class ConfirmDialogTest {
    /**
     * A rule that hosts content set with setContent, unlike createEmptyComposeRule.
     */
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(composeRule)

    @Test
    fun confirmingRunsTheConfirmActionAndCancellingTheDismissAction() {
        val calls = mutableListOf<String>()
        composeRule.setContent {
            // bits 5 and 6 of the default mask: the system's OK and Cancel labels
            TextFieldComposable(
                "Remove Ann?", "Ann leaves the group.", { calls += "dismiss" }, { calls += "confirm" },
                v0.e_2(Icons.Filled.Warning), 0, 0, 0, 96,
            ).invoke(W.o_2(currentComposer), 0)
        }
        composeRule.onNodeWithText("Remove Ann?").assertExists()
        composeRule.onNodeWithText("Ann leaves the group.").assertExists()
        composeRule.onNodeWithText("OK").performClick()
        // The callbacks only record their calls and nothing hides the dialog, so Cancel is still
        // there after OK.
        composeRule.onNodeWithText("Cancel").performClick()
        assertEquals(listOf("confirm", "dismiss"), calls)
    }
}
