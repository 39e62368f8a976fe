/*
 * An immutable list of at most 32 elements held in one flat array, where each change copies the
 * array into a new instance. Growing past 32 hands off either to PersistentVector (single inserts)
 * or to a PersistentVectorBuilder seeded with this array (bulk adds). When removal or filtering
 * leaves nothing, the shared EMPTY instance is returned.
 */
package immutable.list

import util.persistent.CollectionPredicate

@Suppress("UNCHECKED_CAST")
internal class SmallPersistentList<E>(private val elements: Array<Any?>) : AbstractPersistentList<E>() {

    override val size: Int
        get() = elements.size

    override fun get(index: Int): E {
        checkElementIndex(index, size)
        return elements[index] as E
    }

    override fun indexOf(element: E): Int = elements.indexOf(element)

    override fun lastIndexOf(element: E): Int = elements.lastIndexOf(element)

    override fun listIterator(index: Int): ListIterator<E> {
        checkPositionIndex(index, size)
        return ArrayIterator(elements, index, size)
    }

    /**
     * At 32 elements the full array goes to PersistentVector together with a fresh 32-slot tail
     * holding only the new element, so the size becomes 33.
     */
    override fun add(element: E): AbstractPersistentList<E> {
        if (elements.size < 32) {
            val newElements = elements.copyOf(elements.size + 1)
            newElements[elements.size] = element
            return SmallPersistentList(newElements)
        } else {
            val tail = arrayOfNulls<Any?>(32)
            tail[0] = element
            return PersistentVector(elements, tail, elements.size + 1, 0)
        }
    }

    override fun add(index: Int, element: E): AbstractPersistentList<E> {
        // index may equal size, which means appending at the end.
        checkPositionIndex(index, elements.size)
        if (index == elements.size) {
            return add(element)
        } else if (elements.size < 32) {
            val newElements = arrayOfNulls<Any?>(elements.size + 1)
            elements.copyInto(newElements, endIndex = index)
            elements.copyInto(newElements, destinationOffset = index + 1, startIndex = index, endIndex = elements.size)
            newElements[index] = element
            return SmallPersistentList(newElements)
        } else {
            val newElements = elements.copyOf()
            // The copy keeps length 32, so with index 5, slots 5 to 30 move to 6 to 31 and the old
            // slot-31 element is dropped here.
            elements.copyInto(newElements, destinationOffset = index + 1, startIndex = index, endIndex = elements.size - 1)
            newElements[index] = element
            // The last element moves into the tail of the larger vector.
            val displacedTail = elements[31]
            val newTail = arrayOfNulls<Any?>(32)
            newTail[0] = displacedTail
            return PersistentVector(newElements, newTail, elements.size + 1, 0)
        }
    }

    override fun addAll(elements: Collection<E>): AbstractPersistentList<E> {
        // The combined size decides the path: 30 + 2 = 32 stays flat, while 30 + 3 = 33 goes
        // through the builder.
        if (elements.size + this.elements.size <= 32) {
            val copy = this.elements.copyOf(this.elements.size + elements.size)
            val insertIndex = this.elements.size
            elements.forEachIndexed { itemIndex, item ->
                copy[insertIndex + itemIndex] = item
            }
            return SmallPersistentList(copy)
        } else {
            val builder = builder()
            builder.addAll(elements)
            return builder.build()
        }
    }

    override fun removeAt(index: Int): AbstractPersistentList<E> {
        checkElementIndex(index, elements.size)
        return when (elements.size) {
            1 -> {
                EMPTY as SmallPersistentList<E>
            }
            else -> {
                val copy = elements.copyOf(elements.size - 1)
                // copyOf has already cut the last slot; the later elements shift left by one, so
                // removing index 1 from [a, b, c] gives [a, c].
                elements.copyInto(copy, destinationOffset = index, startIndex = index + 1, endIndex = elements.size)
                SmallPersistentList(copy)
            }
        }
    }

    override fun set(index: Int, element: E): AbstractPersistentList<E> {
        checkElementIndex(index, elements.size)
        val copy = elements.copyOf()
        copy[index] = element
        return SmallPersistentList(copy)
    }

    /**
     * Elements for which the predicate returns true are removed. The array is copied only at the
     * first removal, where resultIndex starts. Kept elements after that point are compacted
     * forward in place.
     */
    override fun filter(predicate: CollectionPredicate<E>): AbstractPersistentList<E> {
        var newElements = elements
        var resultIndex = elements.size
        var removedAny = false
        for (i in elements.indices) {
            val element = elements[i] as E
            if (predicate(element)) {
                if (!removedAny) {
                    newElements = elements.copyOf()
                    resultIndex = i
                    removedAny = true
                }
            } else {
                if (removedAny) {
                    newElements[resultIndex++] = element
                }
            }
        }
        // resultIndex stays equal to size only if nothing was removed, so this instance is
        // returned unchanged. For example, removing b from [a, b, c] ends with resultIndex 2 and
        // returns [a, c].
        return when (resultIndex) {
            elements.size -> this
            0 -> EMPTY as SmallPersistentList<E>
            else -> SmallPersistentList(newElements.copyOfRange(0, resultIndex))
        }
    }

    override fun builder(): PersistentVectorBuilder<E> {
        return PersistentVectorBuilder(this, null, elements, 0)
    }

    companion object {
        private val EMPTY = SmallPersistentList<Any?>(emptyArray())
    }
}
