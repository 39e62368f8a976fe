/*
 * Splits a typed total over the included shares of a split form. Amounts the user fixed stay as
 * they are, the rest is divided by the participants' default weights, or evenly when no free share
 * has any weight, and the rounding remainder goes out one minor unit at a time to the first
 * eligible shares. All branch choices compare totals converted to whole minor units. Results reach
 * the store through sendDelayedStep, and errors go through the caller's onError.
 */
package app.kitty.ui

import actions.ValidAction
import amounts.decimalFactor
import amounts.roundToDecimals
import app.model2.ParticipantShare
import kotlin.math.roundToLong
import model.FixedSplitMode
import split.AmountsMismatchError
import split.RemainderDistribution
import split.SharesUpdate
import split.SplitFormState
import split.decimals
import split.entries
import split.hasFixedAmount
import split.mode
import store.MutableStore
import app.kitty3.isIncluded
import app.kitty3.amount
import app.kitty3.weight

// The split of a total over the shares (moved here from UiHelpersKt.kt): amounts the user fixed stay,
// the rest goes by the participants' weights, the minor units left by rounding to the first shares.

fun distributeAmounts(
    store: MutableStore,
    currentState: SplitFormState,
    totalAmount: Double,
    onError: (MutableStore, Any) -> Unit
) {
    val entries = currentState.entries

    val fixedEntries = entries.filter { s -> s.isIncluded && s.hasFixedAmount }

    val fixedSum = fixedEntries.sumOf { s -> s.amount ?: 0.0 }

    val currency = currentState.currency

    val roundedTotal = roundToDecimals(totalAmount, currency.decimals)
    // With a factor of 100, a total of 10 becomes 1000; every branch below compares these Longs,
    // never the doubles.
    val totalInMinorUnits = (decimalFactor(currency.decimals) * roundedTotal).roundToLong()

    val decimals = currency.decimals
    val roundedFixedSum = roundToDecimals(fixedSum, decimals)
    val fixedInMinorUnits = (decimalFactor(decimals) * roundedFixedSum).roundToLong()

    val freeCount = entries.count { s -> s.isIncluded && !s.hasFixedAmount }

    val zeroWeightCount =
        entries.count { s -> s.isIncluded && !s.hasFixedAmount && s.participant.weight == 0.0 }

    val onValid = ValidAction(4, currentState, store)

    // Fixed mode needs no distribution, so the form is only marked valid.
    if (currentState.mode is FixedSplitMode) {
        onValid.invoke()
    } else if (totalInMinorUnits > fixedInMinorUnits && freeCount == 0) {
        // Part of the total is left over, but every included share is fixed, so no share can take
        // it.
        onError(store, AmountsMismatchError)
    } else if (totalInMinorUnits > fixedInMinorUnits) {
        val freeEntries = entries.filter { s -> s.isIncluded && !s.hasFixedAmount }

        var weightSum = freeEntries.sumOf { s -> s.participant.weight }

        // Without any weights the remainder is split evenly over the zero-weight entries.
        val splitEvenly = weightSum == 0.0
        if (splitEvenly) {
            weightSum = zeroWeightCount.toDouble()
        }

        if (weightSum != 0.0) {
            onValid.invoke()

            // This uses the unrounded total and fixed sum; the rounding difference is settled
            // afterwards through the remainder.
            val amountPerWeight = (totalAmount - fixedSum) / weightSum
            var distributedInMinorUnits = 0L
            for (entry in freeEntries) {
                val share = roundToDecimals((if (splitEvenly) 1.0 else entry.participant.weight) * amountPerWeight, decimals)
                distributedInMinorUnits += (decimalFactor(decimals) * share).roundToLong()
            }

            // Example with a factor of 100: a total of 10, nothing fixed and three shares of
            // weight 1 give 3.33 each, so 999 units are distributed and the remainder is 1, and
            // the first share gets +0.01; a negative remainder takes units away instead.
            val remainder = totalInMinorUnits - fixedInMinorUnits - distributedInMinorUnits
            val roundedUnit = roundToDecimals(1.0, decimals)
            // minorUnit is one over the rounded factor, for example 0.01 when the factor is 100,
            // and correctedCount is how many shares receive it.
            val minorUnit = 1.0 / (decimalFactor(decimals) * roundedUnit).roundToLong()
            val correction = java.lang.Long.signum(remainder) * minorUnit
            val correctedCount = Math.abs(remainder).toInt()

            // Zero-weight shares get no correction unless the split is even; take keeps at most
            // correctedCount ids, in list order.
            val correctedIds = freeEntries
                .filter { p -> splitEvenly || p.participant.weight > 0.0 }
                .take(correctedCount)
                .map { p -> p.participant.id }

            sendDelayedStep(
                store,
                RemainderDistribution(correctedIds, correction, splitEvenly, amountPerWeight, currentState)
            )
        }
    } else if (totalInMinorUnits == fixedInMinorUnits && freeCount == 0) {
        onValid.invoke()
    } else if (totalInMinorUnits == fixedInMinorUnits) {
        onValid.invoke()
        // The fixed amounts cover the whole total, so the remaining shares run through
        // SharesUpdate kind 0.
        sendDelayedStep(store, SharesUpdate(currentState, 0))
    } else {
        // The fixed amounts exceed the total: the mismatch error is reported, and the shares still
        // run through SharesUpdate kind 1.
        onError(store, AmountsMismatchError)
        sendDelayedStep(store, SharesUpdate(currentState, 1))
    }
}

fun sendDelayedStep(store: MutableStore, update: (Any?, Any?) -> Any?) {
    // Runs [update] on each share of the split in [store], each in a holder of its own.
    val state = store.value as SplitFormState
    // The store must hold a SplitFormState or the cast throws; each holder starts with the current
    // share, and whatever the update leaves in it replaces that share at the same position.
    store.value = state.copy(shares = state.shares.map { share -> app.state2.StateHolder<ParticipantShare>().apply { value = share; update(this, share) }.value as ParticipantShare })
}
