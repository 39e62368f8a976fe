/*
 * Implements the shared List members on top of indexOf and listIterator(Int), which subclasses
 * supply; membership checks are linear searches, and subList returns a SubList view over this
 * list.
 */
package util.persistent

import app.compose.util.AbstractBaseList
import util.immutable.ImmutableList
import util.immutable.SubList

abstract class AbstractPersistentList<out E> :
    AbstractBaseList<E>(),
    ImmutableList<E> {

    final override fun contains(element: @UnsafeVariance E): Boolean {
        return indexOf(element) != -1
    }

    final override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean {
        // An empty collection gives true.
        return elements.all(::contains)
    }

    final override fun iterator(): Iterator<E> = listIterator(0)

    final override fun listIterator(): ListIterator<E> = listIterator(0)

    final override fun subList(fromIndex: Int, toIndex: Int): List<E> = SubList(this, fromIndex, toIndex)
}
