package app.model2

/** One participant's share of an entry: in the entry's currency and in the group's home currency. */
data class EntryShare(
    val participant: Participant,
    val amount: Double,
    val homeCurrencyAmount: Double,
    val weight: Double?,
)
