/*
 * Two small grid helpers chosen by id: id 0 gives every item a span of one cell whatever it is
 * passed, and any other id saves a grid's scroll position.
 */
package ui.lambdas

import functions.Fn2
import kotlin.jvm.internal.Lambda
import listutil.ArraySupport
import saveable.SaverScope

class IndexedLambda(arity: Int, @JvmField val id: Int) : Lambda<Any?>(arity), Fn2 {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (id) {
            0 -> {
                o1 as GridItemScope
                (o2 as Number).toInt()
                GridItemSpan(1)
            }
            else -> {
                o1 as SaverScope
                // Stored as [index, offset], so a state at item 12 scrolled 30 into it saves [12,
                // 30].
                val values = arrayOfNulls<Int>(2)
                val state = o2 as GridState
                values[0] = state.scrollPosition.index.getIntValue()
                values[1] = state.scrollPosition.scrollOffset.getIntValue()
                ArraySupport.listOf(values)
            }
        }
    }

    companion object {
        @JvmField
        val ZERO_ARG = IndexedLambda(2, 0)

        @JvmField
        val ONE_ARG = IndexedLambda(2, 1)
    }
}
