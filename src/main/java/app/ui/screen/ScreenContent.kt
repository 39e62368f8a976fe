/*
 * Renders one of four screen bodies from a single Function3 object: its three constructors store
 * their arguments in the shared fields owner, model, handler and extra, and mode decides both the
 * body and how those fields are cast back. Compose calls invoke with padding, the Composer and a
 * change mask. Mode 0 draws a ledger loading screen with a cancel button and a floating action
 * button, mode 1 a three-row submenu, mode 2 top bar icon buttons, and any other mode a
 * participant name and weight form. A field holding the wrong type for the chosen mode fails with
 * ClassCastException only when invoke runs.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.kitty.state.AddOrUpdateParticipantFormState
import app.kitty.state.LedgerLoadingState
import app.kitty.state.ScreenState
import app.kitty.state.ShowEntryState
import app.model2.NoEventsState
import app.support.CommonUtils
import app.tracking.DeferredAction
import app.ui.ButtonStyle
import app.ui.CallbackAction
import app.ui.TextLambda
import app.ui.components.TextButton
import app.ui.form.FormLambdas
import app.ui.form.FormTextField
import app.ui.form.NumberTextField
import app.ui.util.TextResource
import com.google.android.gms.internal.measurement.s1_2
import java.util.Locale

/**
 * Screen body lambdas; [mode] selects which body is rendered.
 */
class ScreenContent : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the branch in invoke: 0, 1 and 2 have fixed layouts and every other value renders the
     * participant form. It also fixes what type each of the four fields below must hold.
     */
    val mode: Int
    /**
     * Holds a ScrollState in modes 0, 1 and the form, and the ShowEntryState in mode 2.
     */
    val owner: Any?
    val model: Any?
    val handler: Function<*>
    /**
     * Holds a Context in mode 0, the reference-import action in mode 1, the title string in mode 2
     * and the name-change callback in the form.
     */
    val extra: Any?

    constructor(state: ShowEntryState, onEscape: Function1<*, *>, onAction: Function0<*>, title: String) {
        // Mode 2 top bar: owner is the entry state, model is the one-argument escape callback that
        // gets wrapped into a CallbackAction, handler is the second icon button's action, and
        // extra is the title passed to both icon lambdas.
        mode = 2
        owner = state
        model = onEscape
        handler = onAction
        extra = title
    }

    /**
     * The caller supplies mode here, which makes this the constructor for mode 0 and for the form.
     * For mode 0, state must be a LedgerLoadingState, extra a Context and handler a no-argument
     * action. For the form, state must be an AddOrUpdateParticipantFormState and extra and handler
     * one-argument callbacks for name and weight.
     */
    constructor(scrollState: ScrollState, state: ScreenState, extra: Any?, handler: Function<*>, mode: Int) {
        this.mode = mode
        owner = scrollState
        model = state
        this.extra = extra
        this.handler = handler
    }

    /**
     * Mode 1 submenu: handler, model and extra become the actions of the edit, share and
     * reference-import rows, in that order.
     */
    constructor(scrollState: ScrollState, onEdit: Function0<*>, onShare: Function0<*>, onReferenceImport: Function0<*>) {
        mode = 1
        owner = scrollState
        handler = onEdit
        model = onShare
        extra = onReferenceImport
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                // Bits 2 and 4 of the mask describe the padding argument. When both are clear, the
                // composer is asked and 4 (changed) or 2 (same) is filled in; otherwise the
                // caller's bits are kept as given.
                val changed = (p3 as Number).toInt()
                // Skip when the padding is unchanged and the composer allows skipping
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                // Mask 0x13 keeps bits 1, 2 and 16, and 18 means bit 16 is set, the padding is the
                // same and the low bit is clear. For example, changed 16 with equal padding gives
                // dirty 18, which skips when the composer allows it. Changed 17 gives 19, which
                // always renders.
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The scaffold padding applied before verticalScroll stays fixed around the
                    // viewport. The 16 dp added after it is inside the scrolled content and moves
                    // with it.
                    val modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(owner as ScrollState)
                    val columnModifier = modifier.padding(16.dp)
                    // Content column
                    Column(
                        modifier = columnModifier,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(Modifier.weight(0.3f), composer, 0)
                        // The ScreenState given to the constructor must really be a
                        // LedgerLoadingState here.
                        val ss = model as LedgerLoadingState
                        // The title resource is chosen by hasAllTransactions, and deviceId is
                        // formatted into it as the only argument.
                        val loadingText = stringResource(
                            if (ss.hasAllTransactions)
                                R.string.kitty_ledger_initial_loading_has_transactions
                            else
                                R.string.kitty_ledger_initial_loading_text,
                            arrayOf(ss.deviceId),
                            composer
                        )
                        val titleStyle = MaterialTheme.typography.headlineMedium
                        // Title text
                        Text(
                            loadingText,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlign.Center,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            titleStyle,
                            composer,
                            0, 0, 65022
                        )
                        Spacer(Modifier.height(16.dp), composer, 0)

                        // Description text
                        Text(
                            stringResource(R.string.kitty_ledger_loading_description, composer),
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            TextAlign.Center,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            composer,
                            0, 0, 130558
                        )
                        Spacer(Modifier.height(16.dp), composer, 0)

                        val context = extra as Context
                        val tertiaryButtonText = context.getString(R.string.boardgame_name_edit_cancel_button)
                        // The replace group keeps the remembered action in a stable slot. A new
                        // DeferredAction is built only on first composition or when the Context or
                        // state instance differs; otherwise the cached one is reused, so the
                        // button keeps getting the same lambda.
                        composer.startReplaceGroup(-1776613377)
                        val invalid = composer.changedInstance(context) or composer.changedInstance(ss)
                        var tertiaryAction = composer.rememberedValue()
                        if (invalid || tertiaryAction == Composer.Empty) {
                            tertiaryAction = DeferredAction(12, context, ss)
                            composer.updateRememberedValue(tertiaryAction)
                        }
                        composer.endReplaceGroup()

                        // Secondary-styled button whose click runs the remembered action. The cast
                        // requires DeferredAction to be a no-argument function.
                        TextButton(
                            tertiaryButtonText,
                            null,
                            null,
                            null,
                            false,
                            ButtonStyle.SECONDARY,
                            tertiaryAction as () -> Unit,
                            composer,
                            196608,
                            30
                        )

                        Spacer(Modifier.weight(0.7f), composer, 0)

                        // The floating action button spans 80 percent of the column width. Its
                        // text and icon come from the shared ScreenLambdas, and its click runs
                        // handler.
                        val centerModifier = Modifier.fillMaxWidth(0.8f)
                        ExtendedFloatingActionButton(
                            ScreenLambdas.fabText,
                            ScreenLambdas.fabIcon,
                            handler as () -> Unit,
                            centerModifier,
                            false,
                            null,
                            0L,
                            0L,
                            null,
                            null,
                            composer,
                            3126,
                            1008
                        )
                        // Fixed 80 dp gap ending the scrollable content below the button.
                        Spacer(Modifier.height(80.dp), composer, 0)
                    }
                }
                return Unit
            }
            // Uses the same padding-based skip check as mode 0, worked through above.
            1 -> {
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Unlike mode 0, this column does not call fillMaxSize, so its size follows
                    // its content inside the scroll.
                    val modifier = Modifier.padding(padding).verticalScroll(owner as ScrollState)
                    val modifier1 = modifier.padding(16.dp)
                    // spacedBy places 16 dp between the three rows and adds none before the first
                    // or after the last.
                    Column(
                        modifier = modifier1,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each call passes header, label and supporting string ids, an icon id and
                        // a row action; here the action is handler, the edit callback.
                        s1_2.c(
                            R.string.kitty_sub_menu_edit_header,
                            R.string.kitty_sub_menu_edit,
                            R.string.kitty_sub_menu_edit_supporting,
                            R.drawable.ic_edit,
                            handler as () -> Unit,
                            composer,
                            0
                        )
                        // The share row takes model as its action.
                        s1_2.c(
                            R.string.kitty_sub_menu_share_header,
                            R.string.kitty_sub_menu_share,
                            R.string.kitty_sub_menu_share_supporting,
                            R.drawable.ic_share,
                            model as () -> Unit,
                            composer,
                            0
                        )
                        // The reference-import row takes extra as its action.
                        s1_2.c(
                            R.string.kitty_sub_menu_reference_import_header,
                            R.string.kitty_sub_menu_reference_import,
                            R.string.kitty_sub_menu_reference_import_supporting,
                            R.drawable.ic_reference_import,
                            extra as () -> Unit,
                            composer,
                            0
                        )
                    }
                }
                return Unit
            }
            2 -> {
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Padding is not read in this mode, so only the low bit and bit 16 of the mask are
                // checked. For example, changed 16 skips the whole bar when the composer allows
                // it, while 17 always renders.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val state = owner as ShowEntryState
                    // While the entry is loading nothing is emitted, so neither icon button
                    // appears.
                    if (!state.entry.loading) {
                        // Escape navigation
                        composer.startReplaceGroup(-136756979)
                        // The escape callback is compared with changed, which uses equality rather
                        // than instance identity. Its CallbackAction wrapper is rebuilt only when
                        // the callback differs or on first use.
                        val callback1 = model as Function1<*, *>
                        val changed1 = composer.changed(callback1)
                        var rememberedValue = composer.rememberedValue()
                        if (changed1 || rememberedValue == Composer.Empty) {
                            rememberedValue = CallbackAction(14, callback1)
                            composer.updateRememberedValue(rememberedValue)
                        }
                        val function = rememberedValue as () -> Unit
                        composer.endReplaceGroup()
                        // The same title feeds both icon content lambdas. Each lambda is
                        // remembered under its own key so its instance survives recomposition.
                        val title = extra as String
                        IconButton(
                            function,
                            null,
                            false,
                            null,
                            null,
                            rememberComposableLambda(173029871, true, TextLambda(title, 15), composer),
                            composer,
                            196608,
                            30
                        )

                        // The second button appears only when the result error differs from
                        // NoEventsState. Its click runs handler directly, without a remembered
                        // wrapper.
                        if (state.result.error != NoEventsState) {
                            val composableLambda = rememberComposableLambda(1472781642, true, TextLambda(title, 16), composer)
                            IconButton(
                                handler as () -> Unit,
                                null,
                                false,
                                null,
                                null,
                                composableLambda,
                                composer,
                                196608,
                                30
                            )
                        }
                    }
                }
                return Unit
            }
            else -> {
                // Any mode other than 0, 1 or 2 lands here.
                val padding = p1 as PaddingValues
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(padding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // consumeWindowInsets marks the scaffold padding as already applied, so
                    // imePadding adds only the part of the keyboard inset it does not cover,
                    // avoiding doubled bottom space. Scrolling comes last, so the form can scroll
                    // within the area left above the keyboard.
                    val modifier = Modifier.padding(padding)
                        .consumeWindowInsets(padding)
                        .imePadding()
                        .verticalScroll(owner as ScrollState)
                    val columnModifier = modifier.padding(16.dp)
                    Column(
                        modifier = columnModifier,
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // Each optional element sits in its own replace group, so showing or
                        // hiding it does not shift the slots of the fields after it.
                        composer.startReplaceGroup(-151848900)
                        val state = model as AddOrUpdateParticipantFormState
                        if (state.isUpdate) {
                            TextResource(null, R.string.kitty_name_update, composer, 0, 1)
                        }
                        composer.endReplaceGroup()
                        composer.startReplaceGroup(-151843841)
                        // The plain name label shows whenever the kitty is not loading, so in
                        // update mode both labels can appear together.
                        if (!state.kitty.loading) {
                            TextResource(null, R.string.kitty_name, composer, 0, 1)
                        }
                        composer.endReplaceGroup()

                        // Name field
                        val textModifier = Modifier.fillMaxWidth(1.0f)
                        composer.startReplaceGroup(-151833127)
                        // The error text is resolved only when nameError is non-null. A null error
                        // leaves the field with no supporting text.
                        val nameError = state.nameError
                        val supportingText = if (nameError != null) {
                            CommonUtils.asString(nameError, composer)
                        } else {
                            null
                        }
                        composer.endReplaceGroup()
                        // The name can be edited only when adding a participant; in update mode
                        // the field is locked.
                        val editable = !state.isUpdate
                        // Words capitalization starts each word of the name in upper case, and
                        // Next is the action key on this first field.
                        val nameKeyboardOptions = KeyboardOptions(
                            capitalization = KeyboardCapitalization.Words,
                            imeAction = ImeAction.Next
                        )
                        // Gets state.name, extra as the one-argument callback, the resolved error
                        // text, showErrors and the editable flag computed above.
                        FormTextField(
                            textModifier,
                            FormLambdas.nameContent,
                            null,
                            state.name,
                            extra as Function1<*, *>,
                            supportingText,
                            state.showErrors,
                            true,
                            true,
                            editable,
                            nameKeyboardOptions,
                            null,
                            composer,
                            113246262,
                            0,
                            2052
                        )

                        // Weight field
                        val weightModifier = Modifier.fillMaxWidth(1.0f)
                        // The default locale is read on every recomposition and passed to the
                        // number field together with defaultWeight and handler.
                        val localeInstance = Locale.getDefault()
                        // Send is the action key on the last field of the form.
                        val weightKeyboardOptions = KeyboardOptions(imeAction = ImeAction.Send)
                        NumberTextField(
                            weightModifier,
                            state.defaultWeight,
                            null,
                            state.showErrors,
                            handler as Function1<*, *>,
                            false,
                            false,
                            false,
                            null,
                            null,
                            FormLambdas.weightContent,
                            localeInstance,
                            null,
                            weightKeyboardOptions,
                            composer,
                            6,
                            3078,
                            5092
                        )
                    }
                }
                return Unit
            }
        }
    }
}
