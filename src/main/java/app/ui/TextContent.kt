package app.ui

import W.o_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A list row's text slot holding [text]; kind 17 is a participant row's supporting text, its default weight (app/ui/party/PartyItemContent.kt). */
class TextContent(private val text: String, private val kind: Int) : (o_2, Int) -> Unit {
    override fun invoke(composer: o_2, changed: Int) {
        val content: @Composable () -> Unit = { Text(text) }
        composer.runContent(0, content)
    }
}
