package com.kittysplit

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.printToString
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith

/**
 * Not a test of the default run (its name matches none of surefire's patterns): starts the app
 * under Robolectric and prints what the first screen shows.
 *
 *   mvn -B test -Dtest=StartHost
 *
 * Prints the texts and the semantics tree, and writes them to target/start-host.txt.
 */
@RunWith(AndroidJUnit4::class)
class StartHost {
    private val composeRule = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(composeRule)

    @Test
    fun start() {
        composeRule.waitForIdle()
        val texts = composeRule.onAllNodes(SemanticsMatcher("any node") { true }, useUnmergedTree = true)
            .fetchSemanticsNodes()
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        val report = buildString {
            appendLine("== first screen of ${MainActivity::class.java.name} ==")
            texts.forEach { appendLine("text: $it") }
            appendLine("== semantics tree ==")
            appendLine(composeRule.onRoot(useUnmergedTree = true).printToString())
        }
        println(report)
        File(System.getProperty("startHost.out", "target/start-host.txt")).writeText(report)
    }
}
