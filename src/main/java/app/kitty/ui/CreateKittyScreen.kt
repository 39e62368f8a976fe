/*
 * Shows the first create step according to the view model's state. While currencies load, it draws
 * the shared scaffold with a retry action. Once the form state arrives, it hands the form screen
 * its callbacks, and a finished state draws nothing. Each new value of the state flow recomposes
 * the screen and picks the branch again.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import app.kitty.state.CreateKittyFinished
import app.kitty.state.CreateKittyForm
import app.kitty.state.CreateKittyLoading
import app.kitty.state.CreateKittyViewModel
import app.kitty.state.error
import app.kitty.state.isLoading
import app.kitty.state.load
import app.kitty.state.setEventName
import app.kitty.state.setHomeCurrency
import com.google.android.gms.internal.measurement.A1_2
import components.NavigationLambda
import components.NextActionLambda
import nav.CreateFlowNavigator

// The create graph's first screen: the look-up of the currencies, then the form (moved here from UiHelpersKt.kt).
// Its slots come from this package's rememberComposableLambda (stubs/app/kitty/ui/ComposableLambdas.kt).

@Composable
fun CreateKittyScreen(
    viewModel: CreateKittyViewModel,
    topBarNavigate: (Any?) -> Unit,
    navigator: CreateFlowNavigator?
) {
    // collectAsState subscribes to the flow and recomposes on each emission; .value is read at
    // once, so the when below works on one snapshot.
    val state = viewModel.state.collectAsState().value
    when (state) {
        is CreateKittyLoading -> {
            // Keyed on the view model, so the bound reference keeps its identity across
            // recompositions.
            val onRetry = remember(viewModel) { viewModel::load }
            A1_2.a(
                isLoading = state.isLoading(),
                error = state.error(),
                topBar = rememberComposableLambda(1919451337, true, NavigationLambda(4, topBarNavigate, false)),
                onRetry = onRetry
            )
        }
        is CreateKittyFinished -> {}
        is CreateKittyForm -> {
            // The same keying for both setters, which the form screen passes on to its fields.
            val onSetEventName = remember(viewModel) { viewModel::setEventName }
            val onSetCurrency = remember(viewModel) { viewModel::setHomeCurrency }
            // Also keyed on state: the action holds the form state it was built with, so a new
            // state must build a new action.
            val nextAction = remember(state, viewModel, navigator) { NextActionLambda(state, viewModel, navigator, 5) }
            CreateKittyFormScreen(state, onSetEventName, onSetCurrency, topBarNavigate, nextAction)
        }
    }
}

/**
 * [CreateKittyScreen] as ui/navigation/NavRouteContent.kt calls it in its compiled form (ScreenContent): the
 * composer passed by hand.
 */
fun ScreenContent(
    viewModel: CreateKittyViewModel, topBarNavigate: Function1<Any?, Any?>, navigator: Function0<*>?, composer: W.o_2, changed: Int,
) = composer.runContent(changed and 1) { CreateKittyScreen(viewModel, { topBarNavigate(it) }, navigator?.let { next -> { next() } }) }
