package app.model2

// The names the entry screens and the save path use for the domain split modes and entry types.

/** Split by the participants' default weights. */
val SplitModeEqual: SplitMode get() = SplitMode.DefaultWeight
/** Not split (transfers). */
val NoParticipantsObject: SplitMode get() = SplitMode.None

val SettlementObject: EntryType get() = EntryType.Settlement
/** A transfer from a payer to a receiver. */
val TransferObject: EntryType get() = EntryType.Loan
/** The entry type whose amount is not split: a transfer. */
val NoSplitObject: EntryType get() = EntryType.Loan
