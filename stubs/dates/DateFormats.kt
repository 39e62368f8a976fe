// Adapter: a date's display text under the name some decompiled files give it; which format is not pinned down: kotlinx-datetime's own (ISO) text.
package dates

import kotlinx.datetime.LocalDate

object DateFormats {
    @JvmStatic
    fun format(date: LocalDate): String = date.toString()
}
