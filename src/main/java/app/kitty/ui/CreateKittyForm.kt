/*
 * Building blocks for the create steps. CreateStep picks between an error, a spinner and the
 * step's form from the view-model state, and FormField, ContentScreen and NextButton fill that
 * form. Validation errors reach the screen only through validationText, and only once showErrors
 * is set, so a field left empty is not flagged before the user tries to go on. Test tags on the
 * error, spinner, fields and button let UI tests find each part.
 */
package app.kitty.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.kitty.state.CreateKittyState
import app.kitty.state.CreateKittyViewModelState
import app.kitty3.ActionError
import app.kitty3.NetworkError
import app.net.CreatorNameRequiredError
import app.net.EmailInvalidError
import app.net.EventNameRequiredError
import app.net.EventNameTooLongError
import app.net.ValidationError

/** The frame of each create step: a spinner while loading, the action error with a way back, else the form. */
@Composable
internal fun CreateStep(
    state: CreateKittyViewModelState,
    onDismissError: () -> Unit,
    form: @Composable ColumnScope.(CreateKittyState) -> Unit,
) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp)) {
        // Read once into a local so the null check below can smart-cast it for actionErrorText.
        val error = state.error
        // Order matters: an error wins over loading, so a state that is both loading and failed
        // shows the error, not the spinner.
        when {
            error != null -> {
                Text(actionErrorText(error), Modifier.testTag("create_error"))
                // OK only calls onDismissError; what the state turns into after that is up to the
                // caller.
                TextButton(onDismissError) { Text("OK") }
            }
            // The type check also sends any state that is not a form to the spinner, so form()
            // only ever gets a CreateKittyState.
            state.loading || state !is CreateKittyState -> CircularProgressIndicator(Modifier.testTag("create_loading"))
            else -> form(state)
        }
    }
}

/**
 * Network errors get the localized retry text; every other error falls back to its toString().
 */
@Composable
private fun actionErrorText(error: ActionError): String =
    if (error is NetworkError) stringResource(R.string.error_network_retry) else error.toString()

/** A text field with its validation error shown once the user has tried to go on. */
@Composable
internal fun FormField(label: String, value: String, error: ValidationError?, showErrors: Boolean, tag: String, onChange: (String) -> Unit) {
    // With showErrors false, an invalid field looks like a valid one: no red outline and no
    // supporting text.
    OutlinedTextField(
        value = value,
        onValueChange = onChange,
        modifier = Modifier.fillMaxWidth().testTag(tag),
        label = { Text(label) },
        isError = showErrors && error != null,
        supportingText = if (showErrors && error != null) ({ Text(validationText(error)) }) else null,
        singleLine = true,
    )
}

/** The creator step's fields (app.compose.util.CardGrid.CreatorContent): the creator's name and email. */
@Composable
fun ContentScreen(
    state: CreateKittyState, modifier: Modifier, scrollState: ScrollState, setCreatorName: (String) -> Unit, setCreatorEmail: (String) -> Unit,
) {
    // The caller's modifier comes first, so scrolling and padding are added after whatever it
    // sets.
    Column(modifier.verticalScroll(scrollState).padding(16.dp)) {
        // Both fields share the one showErrors flag, so their errors appear together.
        FormField("Your name", state.creatorName, state.creatorNameError, state.showErrors, "creator_name", setCreatorName)
        FormField("Your email (optional)", state.creatorEmail, state.creatorEmailError, state.showErrors, "creator_email", setCreatorEmail)
    }
}

/**
 * Both required-name errors share one message; any other ValidationError kind falls back to
 * toString(), so a new kind still shows something.
 */
internal fun validationText(error: ValidationError): String = when (error) {
    is EventNameRequiredError, is CreatorNameRequiredError -> "A name is required"
    is EventNameTooLongError -> "The name is too long"
    is EmailInvalidError -> "This is not an email address"
    else -> error.toString()
}

@Composable
internal fun NextButton(label: String, onClick: () -> Unit) {
    // Full width with a 16 dp gap above, tagged "next" for tests.
    Button(onClick, Modifier.fillMaxWidth().padding(top = 16.dp).testTag("next")) { Text(label) }
}
