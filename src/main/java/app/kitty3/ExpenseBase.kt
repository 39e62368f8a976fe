package app.kitty3

/** The base that ExpenseCompanion (a companion object, compiled) extends; the first commit calls no member of it. */
abstract class ExpenseBase
