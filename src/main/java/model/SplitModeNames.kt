package model

// The split modes under the names the split rules (app/kitty/ui/SplitRules.kt, SplitSteps.kt) test with.

/** By fixed amounts. */
typealias AmountSplitMode = app.model2.EntriesObject

/** By weights the user sets. */
typealias WeightSplitMode = app.model2.OverviewObject

/** By the participants' default weights. */
typealias ShareSplitMode = app.model2.SplitMode.DefaultWeight

/** Equally among the chosen participants. */
typealias EqualSplitMode = app.model2.SettingsObject

/** No split of its own (the fifth mode, which dispatchByMode leaves as it is): a total set only gets checked. */
typealias FixedSplitMode = app.model2.SplitMode.None
