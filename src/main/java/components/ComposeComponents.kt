package components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

/** Small widgets that the decompiled restart lambdas re-run. */
object ComposeComponents {
    /** A switch showing [checked] that runs [onClick] when toggled while [enabled]. */
    @Composable
    fun Toggle(modifier: Modifier, enabled: Boolean, checked: Boolean, onClick: () -> Unit) {
        Switch(checked, { onClick() }, modifier, enabled = enabled)
    }

    /** [Toggle] as the decompiled callers call it, the composer passed by hand. */
    @JvmStatic
    fun toggleRow(modifier: Modifier, enabled: Boolean, checked: Boolean, onClick: Function0<*>, composer: runtime.Composer, changed: Int) =
        run(composer, changed) { Toggle(modifier, enabled, checked) { onClick() } }

    // --- The widgets app/ui's restart lambdas re-run (ComposeLambdaIntParams, ComposeLambdaStringParams,
    // ComposeLambdaDispatch), each with its Java entry taking the composer by hand like toggleRow. ---

    /** An item of a page section: a card showing the text [textRes] (the shape of PageSection's TextResource). */
    @Composable
    fun PageSectionItem(modifier: Modifier, textRes: Int) {
        Card(modifier) { Text(stringResource(textRes), Modifier.padding(16.dp)) }
    }

    /** [PageSectionItem]; bit 1 of [defaults] leaves the modifier at its default. */
    @JvmStatic
    fun pageSectionItem(modifier: Modifier?, textRes: Int, composer: runtime.Composer, changed: Int, defaults: Int) {
        val shown = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        run(composer, changed) { PageSectionItem(shown, textRes) }
    }

    /** A chip showing [label], checked while [selected], that runs [onClick] when tapped while [enabled]. */
    @Composable
    fun SelectableIcon(modifier: Modifier, label: String, contentDescription: String, enabled: Boolean, selected: Boolean, onClick: () -> Unit) {
        FilterChip(
            selected, onClick, { Text(label) }, modifier.semantics { this.contentDescription = contentDescription },
            enabled = enabled, leadingIcon = if (selected) ({ Icon(Icons.Filled.Check, contentDescription = null) }) else null,
        )
    }

    /** [SelectableIcon]; the default mask is not read, every argument being passed. */
    @JvmStatic
    fun selectableIcon(
        modifier: Modifier, label: String, contentDescription: String, enabled: Boolean, selected: Boolean,
        onClick: Function0<*>, composer: runtime.Composer, changed: Int, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) = run(composer, changed) { SelectableIcon(modifier, label, contentDescription, enabled, selected) { onClick() } }

    /** The head of a section that has no title: a rule, then a small gap. */
    @Composable
    fun SectionHeader(modifier: Modifier) {
        Column(modifier) {
            HorizontalDivider()
            Spacer(Modifier.height(8.dp))
        }
    }

    /** [SectionHeader]. */
    @JvmStatic
    fun sectionHeader(modifier: Modifier, composer: runtime.Composer, changed: Int) = run(composer, changed) { SectionHeader(modifier) }

    /** A page's section: its [content] in a column. */
    @Composable
    fun PageSectionContent(modifier: Modifier, content: @Composable () -> Unit) {
        Column(modifier) { content() }
    }

    /** [PageSectionContent] as app/ui/ComposeLambdaKeyDispatch.java re-runs it. */
    @JvmStatic
    fun pageSectionContent(modifier: Modifier, content: e0.d, composer: runtime.Composer, changed: Int) =
        run(composer, changed) { PageSectionContent(modifier) { content.real.invoke(androidx.compose.runtime.currentComposer, 0) } }

    /** Runs [content] on the real composer behind [composer]. */
    private fun run(composer: runtime.Composer, changed: Int, content: @Composable () -> Unit) {
        (composer as W.o_2).runContent(changed and 1, content)
    }
}
