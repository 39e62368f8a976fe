package model

import app.model2.EntryType

// The add-entry screen's three entry types (app.model2.EntryType, in the order its type chips show them)
// under the names app/loan/ui/ActionRunner.java sets them by; Java reads each as NAME.INSTANCE.

/** An expense. */
class EntryTypeOne private constructor() {
    companion object {
        @JvmField val INSTANCE: EntryType = EntryType.Expense
    }
}

/** An income. */
class EntryTypeTwo private constructor() {
    companion object {
        @JvmField val INSTANCE: EntryType = EntryType.Income
    }
}

/** A transfer (a loan from a payer to a receiver). */
class EntryTypeThree private constructor() {
    companion object {
        @JvmField val INSTANCE: EntryType = EntryType.Loan
    }
}

// The same three under the names app/util/AddEntryScreen.kt compares an entry's type with.

val Expense: EntryType = EntryType.Expense

val Income: EntryType = EntryType.Income

val Transfer: EntryType = EntryType.Loan

// The same under the names app/sections/EntryCard.kt compares an entry's type with.

val ExpenseType: EntryType = EntryType.Expense

val IncomeType: EntryType = EntryType.Income

val SettlementType: EntryType = EntryType.Settlement
