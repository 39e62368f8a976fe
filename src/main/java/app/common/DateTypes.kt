package app.common

/** The date of an entry, under the name the save path imports. */
typealias Icon = kotlinx.datetime.LocalDate
