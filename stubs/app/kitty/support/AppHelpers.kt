// Adapter: material-icons' cache of Filled.CalendarToday under the merged class name some decompiled files give it; also arrow-optics' composition of two optics (bind).
package app.kitty.support

import arrow.optics.Optional
import vector.VectorImage

object AppHelpers {
    /** The icon once built (material-icons' _calendarToday). */
    @JvmField
    var calendarIcon: VectorImage? = null

    /** [outer] compose [inner]: [inner]'s focus inside [outer]'s. */
    @JvmStatic
    fun <S, A, B> bind(outer: Optional<S, A>, inner: Optional<A, B>): Optional<S, B> = outer compose inner
}
