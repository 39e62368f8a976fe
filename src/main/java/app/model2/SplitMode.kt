package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an entry's amount is split among its participants, in the app's domain. */
@Serializable
@SerialName("com.kittysplit.shared.model.SplitMode")
sealed class SplitMode {
    @Serializable @SerialName("com.kittysplit.shared.model.SplitMode.None")
    data object None : SplitMode()

    @Serializable @SerialName("com.kittysplit.shared.model.SplitMode.Equally")
    data object Equally : SplitMode()

    @Serializable @SerialName("com.kittysplit.shared.model.SplitMode.Amount")
    data object Amount : SplitMode()

    @Serializable @SerialName("com.kittysplit.shared.model.SplitMode.Weight")
    data object Weight : SplitMode()

    @Serializable @SerialName("com.kittysplit.shared.model.SplitMode.DefaultWeight")
    data object DefaultWeight : SplitMode()

    /** The names the split screens use for these modes. */
    companion object {
        /** Equally among the chosen participants. */
        val EQUAL: SplitMode get() = Equally
        /** By weights the user sets. */
        val WEIGHTS: SplitMode get() = Weight
        val OVERVIEW: SplitMode get() = Weight
        /** By fixed amounts. */
        val ENTRIES: SplitMode get() = Amount
        val AMOUNT: SplitMode get() = Amount
        /** By the participants' default weights. */
        val PROPORTIONAL: SplitMode get() = DefaultWeight
    }
}
