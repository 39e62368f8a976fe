/*
 * Iterates in both directions over either an array slice or a single element. The constructor
 * chooses which, and type records the choice. Both branches move the index inherited from
 * BoundedListIterator and throw NoSuchElementException at either end.
 */
package util.persistent

import java.util.NoSuchElementException

class SingleOrArrayIterator<out T> : BoundedListIterator<T> {

    @JvmField
    val type: Int

    @JvmField
    val source: Any?

    constructor(source: Array<Any?>, index: Int, size: Int) : super(index, size, 0) {
        // Positions are bounded by size rather than source.size, and the array is held without
        // copying.
        type = DISCRIMINATOR_ARRAY
        this.source = source
    }

    constructor(index: Int, element: T) : super(index, 1, 0) {
        type = DISCRIMINATOR_SINGLE
        source = element
    }

    @Suppress("UNCHECKED_CAST")
    override fun next(): T {
        // next reads and then increments, while previous decrements and then reads, so a previous
        // call right after next returns the same element.
        return when (type) {
            DISCRIMINATOR_ARRAY -> {
                if (!hasNext()) throw NoSuchElementException()
                (source as Array<T>)[index++]
            }

            else -> {
                if (!hasNext()) throw NoSuchElementException()
                index += 1
                source as T
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun previous(): T {
        return when (type) {
            DISCRIMINATOR_ARRAY -> {
                if (!hasPrevious()) throw NoSuchElementException()
                (source as Array<T>)[--index]
            }

            else -> {
                if (!hasPrevious()) throw NoSuchElementException()
                index -= 1
                source as T
            }
        }
    }

    private companion object {
        private const val DISCRIMINATOR_ARRAY = 0
        private const val DISCRIMINATOR_SINGLE = 1
    }
}
