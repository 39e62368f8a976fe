package components

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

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

    /** The first commit's TextResource (app/ui/util/TextResource.kt), whose restart ComposeLambdaIntParams is. */
    @JvmStatic
    fun pageSectionItem(modifier: Modifier?, textRes: Int, composer: runtime.Composer, changed: Int, defaults: Int) =
        app.ui.util.TextResource(modifier, textRes, composer, changed, defaults)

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

    /** The first commit's DialogPreview (app/ui/util/DialogPreview.kt), whose restart ComposeLambdaDispatch's kind 0 is. */
    @JvmStatic
    fun sectionHeader(modifier: Modifier, composer: runtime.Composer, changed: Int) = app.ui.util.DialogPreview(modifier, composer, changed)

    /** The first commit's ContentContainer (app/ui/util/TextResource.kt), whose restart ComposeLambdaKeyDispatch's kind 0 is. */
    @JvmStatic
    fun pageSectionContent(modifier: Modifier, content: e0.d, composer: runtime.Composer, changed: Int) =
        app.ui.util.ContentContainer(modifier, content, composer, changed)

    /** Runs [content] on the real composer behind [composer]. */
    private fun run(composer: runtime.Composer, changed: Int, content: @Composable () -> Unit) {
        (composer as W.o_2).runContent(changed and 1, content)
    }
}
