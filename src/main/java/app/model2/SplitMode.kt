package app.model2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** How an entry's amount is split among its participants, in the app's domain. */
@Serializable
@SerialName("com.kittysplit.shared.model.SplitMode")
sealed class SplitMode {
    @Serializable @SerialName("com.kittysplit.shared.model.SplitMode.None")
    data object None : SplitMode()

    @Serializable @SerialName("com.kittysplit.shared.model.SplitMode.DefaultWeight")
    data object DefaultWeight : SplitMode()

    /** The names the split screens use for these modes. */
    companion object {
        /** Equally among the chosen participants. */
        val EQUAL: SplitMode get() = SettingsObject
        /** By weights the user sets. */
        val WEIGHTS: SplitMode get() = OverviewObject
        val OVERVIEW: SplitMode get() = OverviewObject
        /** By fixed amounts. */
        val ENTRIES: SplitMode get() = EntriesObject
        val AMOUNT: SplitMode get() = EntriesObject
        /** By the participants' default weights. */
        val PROPORTIONAL: SplitMode get() = DefaultWeight
    }
}

// Equally, by fixed amounts and by set weights: objects of their own, as the navigation actions
// (app/ui/NavigationAction.java) take them by INSTANCE.
/** Split equally among the chosen participants. */
@Serializable @SerialName("com.kittysplit.shared.model.SplitMode.Equally")
data object SettingsObject : SplitMode()

/** Split by fixed amounts. */
@Serializable @SerialName("com.kittysplit.shared.model.SplitMode.Amount")
data object EntriesObject : SplitMode()

/** Split by weights the user sets. */
@Serializable @SerialName("com.kittysplit.shared.model.SplitMode.Weight")
data object OverviewObject : SplitMode()
