/*
 * Holds the arguments for one of two composable bodies that take a receiver, a composer and an
 * integer flag word, with kind choosing the body. The primary constructor is private, so only the
 * two secondary constructors create instances, and each fixes which fields hold dates or
 * callbacks. Both bodies build their click callbacks the same way: h or j reports a change, and
 * N() yields a stored object. A new DateCallback, BoundCallback or BooleanCallback is created and
 * passed to k0 only when a change is reported or N() returns the W.k_2.a marker.
 */
package app.ui

import app.kitty.state.KittyScreenState
import app.loan.ui.BooleanCallback
import app.model2.NoCurrency
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.u1_2

// kind 0 emits the date filter chips, kind 1 the screen content with its dialog
class ComposeSlot private constructor(
    val kind: Int,
    val enabled: Boolean,
    val state: Any?,
    val onSelect: (Any?) -> Unit,
    val secondary: Any?,
    val flag: Boolean,
    val onClick: (Any?) -> Unit,
    val item: Any?,
    val details: Any?,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * In kind 1, onSelect serves as the dismiss handler and secondary as the confirm handler.
     * onClick and item form the callback pair for U.h.a, and details feeds ScreenBody.
     */
    constructor(
        enabled: Boolean,
        state: KittyScreenState,
        onSelect: (Any?) -> Unit,
        secondary: () -> Unit,
        flag: Boolean,
        onClick: (Any?) -> Unit,
        item: () -> Unit,
        details: r.D0_2,
    ) : this(1, enabled, state, onSelect, secondary, flag, onClick, item, details)

    /**
     * In kind 0, state and secondary are the dates behind the first two chips. item is an optional
     * custom date, and details is compared with it when the third chip is built.
     */
    constructor(
        enabled: Boolean,
        onSelect: (Any?) -> Unit,
        state: O5.r_2,
        flag: Boolean,
        secondary: O5.r_2,
        item: O5.r_2?,
        details: O5.r_2?,
        onClick: (Any?) -> Unit,
    ) : this(0, enabled, state, onSelect, secondary, flag, onClick, item, details)

    override fun invoke(receiver: Any?, composerArg: Any?, flagsArg: Any?) {
        when (kind) {
            0 -> {
                receiver as y.O
                val composer = composerArg as W.o_2
                val flags = (flagsArg as Number).toInt()
                // Mask 0x11 keeps bits 0 and 4, and the test passes only with bit 4 set and bit 0
                // clear. For example, flags 0x10 gives 16 and can skip, while flags 0x11 gives 17
                // and the body runs.
                if ((flags and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    composer.Z(-1115391597)
                    val onDateSelect = onSelect
                    val firstDate = state as O5.r_2
                    // Kotlin's Boolean or does not short-circuit, so both h and j are called on
                    // every pass even when the first already reports a change.
                    val changed = composer.h(onDateSelect) or composer.j(firstDate)
                    var rememberedValue = composer.N()
                    val empty = W.k_2.a
                    if (changed || rememberedValue === empty) {
                        rememberedValue = DateCallback(onDateSelect, firstDate, 0)
                        composer.k0(rememberedValue)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onFirstClick = rememberedValue as () -> Unit
                    composer.r(false)
                    // enabled fills the third argument of this call, and flag fills the same
                    // position for the second chip, so the two chips can differ.
                    d5.D_2.i(null, 2131689767, enabled, null, onFirstClick, composer, 0, 9)
                    composer.Z(-1115386025)
                    val secondDate = secondary as O5.r_2
                    val changed2 = composer.h(onDateSelect) or composer.j(secondDate)
                    var rememberedValue2 = composer.N()
                    if (changed2 || rememberedValue2 === empty) {
                        rememberedValue2 = DateCallback(onDateSelect, secondDate, 1)
                        composer.k0(rememberedValue2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onSecondClick = rememberedValue2 as () -> Unit
                    composer.r(false)
                    d5.D_2.i(null, 2131689768, flag, null, onSecondClick, composer, 0, 9)
                    // A non-null item produces a d5.D_2.j call with the formatted date text. A
                    // null item falls back to d5.D_2.i with a fixed false. Each branch makes its
                    // own Z calls and closes them with r(false), so the counts match on both
                    // paths.
                    val customDate = item as O5.r_2?
                    val onCustomClick = onClick
                    if (customDate != null) {
                        composer.Z(-217151308)
                        val dateText = z0.c_2.M(customDate)
                        // customDate is non-null here, so equals is true only when details holds
                        // an equal date. A null details gives false.
                        val equals = (details as O5.r_2?) == customDate
                        val strokeTertiaryColors = d5.D_2.z()
                        composer.Z(-1115374031)
                        val changed3 = composer.h(onCustomClick)
                        var rememberedValue3 = composer.N()
                        if (changed3 || rememberedValue3 === empty) {
                            // BoundCallback is built with 3 in this branch and 4 in the else
                            // branch, each wrapping the same onCustomClick.
                            rememberedValue3 = BoundCallback(3, onCustomClick)
                            composer.k0(rememberedValue3)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onPick = rememberedValue3 as () -> Unit
                        composer.r(false)
                        d5.D_2.j(null, dateText, equals, strokeTertiaryColors, onPick, composer, 0, 1)
                        composer.r(false)
                    } else {
                        composer.Z(-216783183)
                        val strokeTertiaryColors2 = d5.D_2.z()
                        composer.Z(-1115365039)
                        val changed4 = composer.h(onCustomClick)
                        var rememberedValue4 = composer.N()
                        if (changed4 || rememberedValue4 === empty) {
                            rememberedValue4 = BoundCallback(4, onCustomClick)
                            composer.k0(rememberedValue4)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onPick = rememberedValue4 as () -> Unit
                        composer.r(false)
                        d5.D_2.i(null, 2131689766, false, strokeTertiaryColors2, onPick, composer, 384, 1)
                        composer.r(false)
                    }
                }

            }
            else -> {
                val paddingValues = receiver as y.b0_2
                val composer = composerArg as W.o_2
                val flags = (flagsArg as Number).toInt()
                // When bits 1 and 2 are both clear, 4 is added if h(paddingValues) is true and 2
                // otherwise. The result masked with 0x13 must then equal 18. For example, flags 16
                // with h false becomes 18 and may skip; with h true it becomes 20, masks to 16,
                // and the body runs.
                if (((if ((flags and 6) == 0) flags or (if (composer.h(paddingValues)) 4 else 2) else flags) and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    composer.Z(-334855482)
                    val empty = W.k_2.a
                    val screenState = state as KittyScreenState
                    // The dialog is emitted only when enabled is true. The Z call made above is
                    // matched by the r(false) after this block either way.
                    if (enabled) {
                        val string: String
                        // Without a currency the message is a plain string from M6.d.S. Otherwise
                        // kitty.total is passed as the only format argument to M6.d.T.
                        if (screenState.kitty.currency == NoCurrency) {
                            composer.Z(-1790507662)
                            string = M6.d.S(2131689764, composer)
                            composer.r(false)
                        } else {
                            composer.Z(-1790404060)
                            string = M6.d.T(2131689763, arrayOf<Any?>(screenState.kitty.total), composer)
                            composer.r(false)
                        }
                        val stringResource = M6.d.S(2131689552, composer)
                        composer.Z(-334839377)
                        val onDismiss = onSelect
                        val changed = composer.h(onDismiss)
                        var rememberedValue = composer.N()
                        if (changed || rememberedValue === empty) {
                            rememberedValue = BoundCallback(15, onDismiss)
                            composer.k0(rememberedValue)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val function0 = rememberedValue as () -> Unit
                        composer.r(false)
                        composer.Z(-334837355)
                        @Suppress("UNCHECKED_CAST")
                        val onConfirm = secondary as () -> Unit
                        // Both callbacks are checked because BooleanCallback captures both, so a
                        // change in either one rebuilds it.
                        val changed2 = composer.h(onConfirm) or composer.h(onDismiss)
                        var rememberedValue2 = composer.N()
                        if (changed2 || rememberedValue2 === empty) {
                            rememberedValue2 = BooleanCallback(onConfirm, onDismiss)
                            composer.k0(rememberedValue2)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onConfirmClick = rememberedValue2 as () -> Unit
                        composer.r(false)
                        u1_2.b(stringResource, string, function0, onConfirmClick, V1_2.y(), 0, 0, composer, 0, 96)
                    }
                    composer.r(false)
                    val modifier = androidx.compose.foundation.layout.a_2.h(i0.m_2.m, paddingValues)
                    composer.Z(-334827171)
                    val onRefresh = onClick
                    @Suppress("UNCHECKED_CAST")
                    val onRefreshed = item as () -> Unit
                    val changed3 = composer.h(onRefresh) or composer.h(onRefreshed)
                    var rememberedValue3 = composer.N()
                    if (changed3 || rememberedValue3 === empty) {
                        rememberedValue3 = BooleanCallback(onRefresh, onRefreshed, 3)
                        composer.k0(rememberedValue3)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onRefreshAction = rememberedValue3 as () -> Unit
                    composer.r(false)
                    // details and screenState go into a ScreenBody built with kind 4. That body is
                    // handed to U.h.a together with flag, the refresh callback and the padded
                    // modifier.
                    val body = e0.j_2.d(849342644, ScreenBody(4, details as r.D0_2, screenState), composer)
                    U.h.a(flag, onRefreshAction, modifier, null, null, null, body, composer, 1572864)
                }
            }
        }
    }

}
