package model

/** The domain entry type and split mode (app.model2) under the names the serializer registry imports. */
typealias ModelEntryType = app.model2.EntryType
typealias EntryType = app.model2.EntryType
typealias ExpenseEntry = app.model2.EntryType.Expense
typealias IncomeEntry = app.model2.EntryType.Income
typealias LoanEntry = app.model2.EntryType.Loan
typealias SettlementEntry = app.model2.EntryType.Settlement

typealias ModelSplitMode = app.model2.SplitMode
typealias SplitMode = app.model2.SplitMode
typealias SplitModeNone = app.model2.SplitMode.None
typealias SplitModeEqually = app.model2.SettingsObject
typealias SplitModeAmount = app.model2.EntriesObject
typealias SplitModeWeight = app.model2.OverviewObject
typealias SplitModeDefaultWeight = app.model2.SplitMode.DefaultWeight

/** The currency (code and minor digits) as the merged app/kitty/ui/UiHelpersKt.kt names it. */
typealias CurrencyInfo = app.model2.Currency
