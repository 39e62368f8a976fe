package app.ui

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.LocalTextStyle
import app.model2.Currency
import entries.errorMessage

/**
 * The app's form fields that only decompiled restart lambdas name (app/ui/PickerAction, LocaleTextComposable,
 * ListRowLambda, ActionBarLambda, MenuAction). Their first-commit bodies sit in merged files that are out
 * (app/compose/util/CardGrid.kt: AmountField, ActionIconButton, LabeledButton); these follow what those say.
 */
object FormFields {
    /**
     * The amount field (CardGrid.AmountField): [value] edited through [setAmount], end-aligned on one line; the
     * [error] is shown only while enabled, and only after the user has edited the field or the caller forces it
     * with [showError]; the done button (running [onDone]) only while enabled, asked for and [doneEnabled]. The
     * [currency]'s code, where given, follows the amount; the text is shown as typed (CardGrid.kt's display
     * formatting by the caller's locale is not repeated). The done icon is not pinned down (a check stands in).
     */
    @Composable
    fun AmountField(
        modifier: Modifier, value: String, error: String?, showError: Boolean, setAmount: (String) -> Unit, enabled: Boolean,
        doneEnabled: Boolean, showDoneButton: Boolean, onDone: () -> Unit, label: Any?, placeholder: Any?,
        currency: Currency?, keyboardActions: KeyboardActions, keyboardOptions: KeyboardOptions,
    ) {
        var edited by remember { mutableStateOf(false) }
        val isError = enabled && error != null && (edited || showError)
        OutlinedTextField(
            value, { edited = true; setAmount(it) }, modifier, enabled,
            textStyle = LocalTextStyle.current.copy(textAlign = TextAlign.End),
            label = label?.let { { RestartWidgets.slot(it) } }, placeholder = placeholder?.let { { RestartWidgets.slot(it) } },
            leadingIcon = if (enabled && showDoneButton && doneEnabled) ({ IconButton(onDone) { Icon(Icons.Filled.Check, null) } }) else null,
            suffix = currency?.let { { Text(it.code) } },
            supportingText = if (isError) ({ Text(error!!) }) else null, isError = isError,
            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions, singleLine = true,
        )
    }

    /**
     * A form's text field (lists.ListItems.ListRow, as navigation/PaddedContent's textInput calls it): labelled by
     * the string resource [label], with the string resource [placeholder] where given, [value] edited through
     * [onChange], the [error] under it; disabled while [loading]. What the three further flags switch appears
     * nowhere: they are not drawn.
     */
    @Composable
    fun TextInput(
        modifier: Modifier, label: Int, placeholder: Int?, value: String, onChange: (String) -> Unit, error: Any?,
        loading: Boolean, second: Boolean, third: Boolean, fourth: Boolean, keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
    ) {
        OutlinedTextField(
            value, onChange, modifier, !loading, label = { Text(stringResource(label)) },
            placeholder = placeholder?.let { { Text(stringResource(it)) } },
            supportingText = error?.let { { Text(errorMessage(it)) } }, isError = error != null,
            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
        )
    }

    /**
     * A form's text field with its label and trailing content given as composables (lists.ListItems.ListRowWithContent):
     * [value] edited through [onChange], the [error] text under it; disabled while [loading]. What the three further
     * flags switch appears nowhere: they are not drawn.
     */
    @Composable
    fun TextInputWithContent(
        modifier: Modifier, label: Any?, trailing: Any?, value: String, onChange: (String) -> Unit, error: String?,
        loading: Boolean, second: Boolean, third: Boolean, fourth: Boolean, keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
    ) {
        OutlinedTextField(
            value, onChange, modifier, !loading, label = label?.let { { RestartWidgets.slot(it) } }, trailingIcon = trailing?.let { { RestartWidgets.slot(it) } },
            supportingText = error?.let { { Text(it) } }, isError = error != null,
            keyboardOptions = keyboardOptions, keyboardActions = keyboardActions,
        )
    }

    /**
     * A chip labelled by the string resource [label] (CardGrid.ActionIconButton and LabeledButton): a tap runs
     * [onClick]; it is selected, with a check before the label, while [enabled], and shows [icon] after it.
     */
    @Composable
    fun LabelChip(modifier: Modifier, label: Int, enabled: Boolean, icon: ImageVector?, onClick: () -> Unit) {
        FilterChip(
            enabled, onClick, { Text(stringResource(label)) }, modifier,
            leadingIcon = if (enabled) ({ Icon(Icons.Filled.Check, null) }) else null,
            trailingIcon = icon?.let { { Icon(it, null) } },
        )
    }

    // --- [TextInput] and [TextInputWithContent] as decompiled Java calls them (lists.ListItems.ListRow and
    // ListRowWithContent): the composer passed by hand, then the changed flags and the default mask (a set bit: that
    // parameter's default; bit 0 modifier, 10 keyboard options, 11 keyboard actions) ---

    /** [TextInput] (default bit 2: no placeholder). */
    @JvmStatic
    fun textInput(
        modifier: Modifier?, label: Int, placeholder: Int?, value: String, onChange: Function1<Any?, Any?>, error: Any?,
        loading: Boolean, second: Boolean, third: Boolean, fourth: Boolean, keyboardOptions: F.t0_2?,
        keyboardActions: F.s0_2?, composer: composition.UiComposer, changed: Int, changed1: Int, defaults: Int,
    ) = (composer as W.o_2).runContent(0) {
        TextInput(
            modifier.orDefault(defaults), label, placeholder.takeIf { defaults and 4 == 0 }, value, { onChange(it) }, error,
            loading, second, third, fourth, keyboardOptions.options(defaults), keyboardActions.actions(defaults),
        )
    }

    /** [TextInputWithContent]. */
    @JvmStatic
    fun textInputWithContent(
        modifier: Modifier?, label: spec.Spec?, trailing: Function2<*, *, *>?, value: String, onChange: Function1<Any?, Any?>,
        error: String?, loading: Boolean, second: Boolean, third: Boolean, fourth: Boolean,
        keyboardOptions: fieldstate.InputActions?, keyboardActions: app.state.NavState?, composer: composition.UiComposer,
        changed: Int, changed1: Int, defaults: Int,
    ) = (composer as W.o_2).runContent(0) {
        TextInputWithContent(
            modifier.orDefault(defaults), label, trailing, value, { onChange(it) }, error, loading, second, third, fourth,
            keyboardOptions.options(defaults), keyboardActions.actions(defaults),
        )
    }

    private fun Modifier?.orDefault(defaults: Int): Modifier = if (defaults and 1 != 0) Modifier else this ?: Modifier

    private fun F.t0_2?.options(defaults: Int): KeyboardOptions =
        if (defaults and 0x400 != 0) KeyboardOptions.Default else this?.real ?: KeyboardOptions.Default

    private fun F.s0_2?.actions(defaults: Int): KeyboardActions =
        if (defaults and 0x800 != 0) KeyboardActions.Default else this?.real ?: KeyboardActions.Default
}
