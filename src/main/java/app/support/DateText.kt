package app.support

import O5.m
import O5.r_2
import android.icu.text.DateFormat
import java.time.ZoneId
import java.util.Date

// A date as text (moved here from CommonUtils.kt); no file calls it.

/** Formats [date] as a medium-style date in the default time zone and locale. */
fun formatDate(date: r_2): String {
    val zone = ZoneId.systemDefault()
    val instant = date.m.atStartOfDay(zone).toInstant()
    val javaDate = Date.from(instant)
    val formatter = DateFormat.getDateInstance(DateFormat.MEDIUM)
    return formatter.format(javaDate)
}
