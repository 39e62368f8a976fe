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

@RunWith(AndroidJUnit4::class)
class StartTest {
    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(composeRule)

    @Test
    fun mainActivityStartsThroughTheApplicationAndShowsItsRootContent() {
        composeRule.waitForIdle()
        assertTrue(composeRule.activity.application is KittysplitApp)
        assertNotNull(GlobalContext.getOrNull())
        composeRule.onRoot().assertExists()
        val screenViews = FirebaseAnalytics.getInstance(composeRule.activity).events
            .filter { it.first == FirebaseAnalytics.Event.SCREEN_VIEW }.map { it.second.getString("screen_name") }
        assertEquals(listOf("KittyListScreen"), screenViews)
    }
}
