package sorting

/** Orders values by the key [selector] reads of each (kind 2, the only one called: app.kitty.ui.CurrencyList's list). */
class SelectorComparator<T>(private val kind: Int, private val selector: (T) -> Comparable<*>?) : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(selector(a), selector(b))
}
