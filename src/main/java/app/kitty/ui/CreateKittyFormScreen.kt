@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import app.kitty.state.CreateKittyForm
import app.kitty.state.CreateKittyState
import app.kitty.state.isLoading
import com.google.android.gms.internal.measurement.A1_2
import create.CreateFormContent
import create.CreateTopBar
import model.CurrencyInfo

// The create graph's first step, the group's name and home currency (moved here from UiHelpersKt.kt). Its slots
// come from this package's rememberComposableLambda (stubs/app/kitty/ui/ComposableLambdas.kt).

@Composable
fun CreateKittyFormScreen(
    state: CreateKittyForm,
    onSetEventName: (String) -> Unit,
    onSetCurrency: (CurrencyInfo) -> Unit,
    topBarNavigate: (Any?) -> Unit,
    nextAction: () -> Unit
) {
    val scrollState = rememberScrollState()
    A1_2.a(
        isLoading = state.isLoading,
        error = state.error,
        topBar = rememberComposableLambda(218674901, true, CreateTopBar(topBarNavigate, nextAction, 1)),
        content = rememberComposableLambda(
            -1148131668,
            true,
            CreateFormContent(scrollState, state, onSetEventName, onSetCurrency, 1)
        )
    )
}

/** [CreateKittyFormScreen] as the decompiled restart lambda navigation.ScreenWrapper re-runs it (ContentSection), the composer passed by hand. */
fun ContentSection(
    state: CreateKittyState, onSetEventName: Function1<Any?, Any?>, onSetCurrency: Function1<Any?, Any?>,
    topBarNavigate: Function1<Any?, Any?>, nextAction: Function0<*>, composer: runtime.Composer, changed: Int,
) {
    val content: @Composable () -> Unit = {
        CreateKittyFormScreen(state, { onSetEventName(it) }, { onSetCurrency(it) }, { topBarNavigate(it) }, { nextAction() })
    }
    (composer as W.o_2).runContent(changed and 1, content)
}
