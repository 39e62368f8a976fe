package app.util

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn

/** Today's date where the device is (a new entry's date). */
fun today(): LocalDate = Clock.System.todayIn(TimeZone.currentSystemDefault())
