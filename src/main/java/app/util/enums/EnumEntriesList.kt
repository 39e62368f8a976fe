/*
 * Presents an enum's constant array as a read-only, serializable list, doing membership and index
 * lookups in constant time through each constant's ordinal.
 */
package app.util.enums

import java.io.Serializable

/**
 * [List] implementation wrapping array of enum entries as a [List].
 */
class EnumEntriesList<T : Enum<T>>(val entries: Array<T>) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int
        get() = entries.size

    /**
     * Relies on entries[i] having ordinal i. An ordinal past the end makes getOrNull return null,
     * so the result is false.
     */
    override fun contains(element: T): Boolean {
        return entries.getOrNull(element.ordinal) == element
    }

    override fun get(index: Int): T {
        val size = entries.size
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index: $index, size: $size")
        }
        return entries[index]
    }

    override fun indexOf(element: T): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    /**
     * Each constant appears once, so first and last index agree.
     */
    override fun lastIndexOf(element: T): Int =
        indexOf(element)

}
