package create

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.buttons.IconButtonRow
import app.kitty.state.CreateKittyForm
import app.kitty.ui.CurrencySelector
import app.kitty.ui.FormField
import app.ui.NavAction
import model.CurrencyInfo

// The slots of app.kitty.ui.CreateKittyFormScreen (and of cards.CardGrid's creator step), as the decompiled lambda
// classes they are made of (kind: which screen made it), each taking the real composer.

/** The create steps' top bar: back (NavAction.NavigateBack to [navigate]) and the step's next action. */
class CreateTopBar(private val navigate: (Any?) -> Unit, private val nextAction: () -> Unit, private val kind: Int) :
    (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Bar(navigate, nextAction) }
        W.o_2(composer).runContent(changed and 1, content)
    }

    companion object {
        @OptIn(ExperimentalMaterial3Api::class)
        @Composable
        fun Bar(navigate: (Any?) -> Unit, nextAction: () -> Unit) {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButtonRow.Buttons(NavAction.NavigateBack, navigate, R.string.backAction, onAction = nextAction, actionText = "Next")
                },
            )
        }
    }
}

/** The first step's form: the group's name and its home currency (the first commit's CurrencySelector). */
class CreateFormContent(
    private val scrollState: ScrollState, private val state: CreateKittyForm, private val onSetEventName: (String) -> Unit,
    private val onSetCurrency: (CurrencyInfo) -> Unit, private val kind: Int,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            Column(Modifier.padding(padding).verticalScroll(scrollState).padding(16.dp)) {
                FormField(stringResource(R.string.kitty_name), state.eventName, state.eventNameError, state.showErrors, "event_name", onSetEventName)
                CurrencySelector(
                    Modifier.fillMaxWidth().testTag("currency"), R.string.home_currency, selectedCurrency = state.homeCurrency,
                    onCurrencyChange = onSetCurrency, currencies = state.currencies,
                )
            }
        }
        W.o_2(composer).runContent(changed and 1, content)
    }
}
