/*
 * Runs the follow-up of a split after a share changes, picked by the split mode in dispatchByMode.
 * Amount splits either redistribute a typed total or derive the total from the fixed amounts.
 * Weight and share splits check that the weights do not sum to zero and then pass every share
 * through ResetAmountsUpdate. Equal and fixed splits do nothing.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import amounts.formatAmount
import app.kitty3.isIncluded
import app.kitty3.amount
import app.kitty3.shares
import kotlin.math.pow
import lambdas.ResetAmountsUpdate
import model.AmountSplitMode
import model.EqualSplitMode
import model.FixedSplitMode
import model.ShareSplitMode
import model.WeightSplitMode
import split.AmountTooLargeError
import split.SharesZeroError
import app.kitty3.SplitState as SplitFormState
import split.decimals
import split.entries
import split.error
import split.hasFixedAmount
import split.mode
import split.useTotal
import store.MutableStore

// The split's steps after a share changes (moved here from UiHelpersKt.kt): by the split mode, the total
// follows the fixed amounts, or the weights are checked.

fun sendAmountStep(
    store: MutableStore,
    currentState: SplitFormState,
    onError: (MutableStore, Any) -> Unit
) {
    val amount = currentState.totalDouble
    val useTotal = currentState.useTotal

    // When useTotal is set but no total has been parsed, nothing happens.
    if (amount != null && useTotal) {
        distributeAmounts(store, currentState, amount, onError)
    } else if (!useTotal) {
        // The total is derived from the fixed amounts of the included entries.
        val participantsWithAmounts = currentState.entries.filter { s -> s.isIncluded && s.hasFixedAmount && s.amount != null }

        // With no fixed amounts the total field is left unchanged; fixed amounts of 12.5 and 7.25,
        // for example, give 19.75.
        if (participantsWithAmounts.isNotEmpty()) {
            val definedTotal = participantsWithAmounts.sumOf { s -> s.amount!! }

            val formatted = formatAmount(definedTotal, currentState.currency.decimals)
            val value = formatted.first
            val text = formatted.second

            // The total is written even when it is too large; the check below only sets or clears
            // the error.
            store.set(io.sentry.config.a_2.v(SplitFormState.Companion), text)
            store.set(io.sentry.config.a_2.w(SplitFormState.Companion), value)

            if (value < 10.0.pow(9)) {
                // Only AmountTooLargeError is cleared here, so any other pending error stays.
                if (currentState.error == AmountTooLargeError) {
                    store.set(io.sentry.config.a_2.x(SplitFormState.Companion), null)
                }
            } else {
                onError(store, AmountTooLargeError)
            }
        }
    }
}

fun dispatchByMode(
    store: MutableStore,
    currentState: SplitFormState,
    onError: (MutableStore, Any) -> Unit
) {
    when (currentState.mode) {
        AmountSplitMode -> sendAmountStep(store, currentState, onError)
        WeightSplitMode, ShareSplitMode -> sendAmountWithFallback(store, currentState, onError)
        EqualSplitMode, FixedSplitMode -> {}
    }
}

fun sendAmountWithFallback(
    store: MutableStore,
    currentState: SplitFormState,
    onError: (MutableStore, Any) -> Unit
) {
    val participantsWithShares = currentState.entries.filter { s -> s.isIncluded && s.shares != null }

    val shareSum = participantsWithShares.sumOf { s -> s.shares!! }

    // The sum covers only included shares that have a weight, so an empty list also gives 0 and
    // raises the error.
    if (shareSum == 0.0) {
        onError(store, SharesZeroError)
    } else {
        if (currentState.error == SharesZeroError) {
            store.set(io.sentry.config.a_2.x(SplitFormState.Companion), null)
        }
        sendDelayedStep(store, ResetAmountsUpdate(23))
    }
}
