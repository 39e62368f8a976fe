/*
 * A bidirectional iterator over a trie of 32-slot arrays, where each level uses 5 bits of the
 * index. It keeps the arrays on the path from the root to the current leaf. When stepping crosses
 * a leaf boundary, it reloads only the lower levels whose index segment changed.
 */
package immutable.list

import util.persistent.BoundedListIterator
import java.util.NoSuchElementException

internal class TrieIterator<out T : Any>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    height: Int
) : BoundedListIterator<T>(index, size, 1) {
    /** Height of the trie.  */
    private var depth: Int = height

    /** Holds arrays in the current trie path.  */
    private var path: Array<Any?> = arrayOfNulls(height)

    /** Indicates whether the leaf of the current trie path was already visited.  */
    private var skipNextShift: Boolean = index == size

    init {
        path[0] = root
        // When starting at the end, no leaf exists for index == size, so the path is built for
        // index - 1 and skipNextShift records that.
        shiftPath((index - (if (skipNextShift) 1 else 0)), 1)
    }

    private fun currentElement(): T = path[depth - 1].let {
        @Suppress("UNCHECKED_CAST")
        it as Array<T>
    }[index and 0x01f]

    private fun shiftPath(i: Int, start: Int) {
        var level = start
        var shift = (depth - level) * 5
        while (level < depth) {
            @Suppress("UNCHECKED_CAST")
            path[level] = (path[level - 1] as Array<Any?>)[indexSegment(i, shift)]
            shift -= 5
            level++
        }
    }

    /**
     * Counts the trailing 5-bit segments of index that equal f to find how many levels wrapped.
     * For example, with depth 2, stepping forward from 31 to 32 makes only the lowest segment 0,
     * so shift ends at 5, align is 0, and only path[1] is reloaded.
     */
    private fun alignToDepth(f: Int) {
        var shift = 0
        while (indexSegment(index, shift) == f)
            shift += 5
        if (0 < shift) {
            val align = depth - 1 - (shift / 5)
            shiftPath(i = index, start = align + 1)
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val element = currentElement()
        index++
        if (index == size)
            skipNextShift = true
        else
            alignToDepth(0)
        return element
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        index--
        if (skipNextShift) {
            skipNextShift = false
            return currentElement()
        }
        // Segments that are now 31 mark the levels that wrapped back into the previous leaf.
        alignToDepth(0x01f)
        return currentElement()
    }
}
