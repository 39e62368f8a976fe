// Adapter: material-icons' cache of Filled.CalendarToday under the merged class name some decompiled files give it.
package app.kitty.support

import vector.VectorImage

object AppHelpers {
    /** The icon once built (material-icons' _calendarToday). */
    @JvmField
    var calendarIcon: VectorImage? = null
}
