/*
 * Launches MainActivity under Robolectric and checks the start path: the activity runs in
 * KittysplitApp with Koin started, and its window draws edge to edge. The only screen view logged
 * is the start list. A second test replaces the content with SwitchColors.ProvideSwitchTheme. It
 * walks the composition's slot data to find the locals that the theme provides.
 */
package com.kittysplit

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import androidx.compose.ui.test.onRoot
import W.o_2
import androidx.activity.compose.setContent
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.tooling.CompositionData
import androidx.compose.runtime.tooling.CompositionGroup
import w4.AppTypography
import w4.SwitchColors

@RunWith(AndroidJUnit4::class)
class StartTest {
    private val composeRule = createAndroidComposeRule<MainActivity>()

    /**
     * KoinStopRule wraps the activity rule, so Koin is stopped after the activity has finished.
     */
    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(composeRule)

    @Test
    fun mainActivityStartsThroughTheApplicationAndShowsItsRootContent() {
        // Lets the first composition and its navigation finish before the window and the events
        // are read.
        composeRule.waitForIdle()
        assertTrue(composeRule.activity.application is KittysplitApp)
        assertNotNull(GlobalContext.getOrNull())
        // edge to edge: the window draws into the display cutout too
        assertEquals(
            android.view.WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS,
            composeRule.activity.window.attributes.layoutInDisplayCutoutMode,
        )
        composeRule.onRoot().assertExists()
        val screenViews = FirebaseAnalytics.getInstance(composeRule.activity).events
            .filter { it.first == FirebaseAnalytics.Event.SCREEN_VIEW }.map { it.second.getString("screen_name") }
        // Exactly one screen view: the start destination, with no navigation after it.
        assertEquals(listOf("KittyListScreen"), screenViews)
    }

    @Test
    fun withoutDynamicColourTheRootContentSeesTheAppsLightSchemeAndTypography() {
        lateinit var slots: CompositionData
        composeRule.activity.runOnUiThread {
            composeRule.activity.setContent {
                // Captured so the slot table can be walked once composition has settled.
                slots = currentComposer.compositionData
                // The theme is composed with no children; the test inspects what it provides, not
                // what it draws.
                SwitchColors.ProvideSwitchTheme(false, false, o_2(currentComposer), 0)
            }
        }
        composeRule.waitForIdle()
        // Yields a group's own slot data, then that of each nested group, depth first.
        fun data(group: CompositionGroup): Sequence<Any?> =
            group.data.asSequence() + group.compositionGroups.asSequence().flatMap(::data)
        // Each CompositionLocalMap in the slots is a set of locals provided somewhere in the tree.
        val locals = slots.compositionGroups.asSequence().flatMap(::data).filterIsInstance<CompositionLocalMap>()
        // Passes only if one map carries both the app's body font family and the light scheme's
        // primary colour as the selection handle colour.
        assertTrue(locals.any {
            it[LocalTextStyle].fontFamily == AppTypography.typography.real.bodyLarge.fontFamily &&
                it[LocalTextSelectionColors].handleColor == SwitchColors.LightColorScheme.real.primary
        })
    }
}
