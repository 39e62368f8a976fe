/*
 * A collection of exactly one element: size is 1, copyIntoArray fills only target[0], and
 * contains, hashCode and toString all delegate to that element.
 */
package app.immutable;

import java.util.Iterator;

public final class SingletonImmutableList extends ImmutableCollection {

    public final transient Object element;

    public SingletonImmutableList(final Object element) {
        // element must be non-null, because contains, hashCode and toString all call methods on
        // it.
        this.element = element;
    }

    @Override
    public final int copyIntoArray(final Object[] target) {
        target[0] = this.element;
        return 1;
    }

    @Override
    public final boolean contains(final Object object) {
        return this.element.equals(object);
    }

    @Override
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final Iterator iterator() {
        return new SingletonIterator(this.element);
    }

    @Override
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        final String element = this.element.toString();
        final int length = String.valueOf(element).length();
        // Capacity is the text length plus two for the brackets; for example, element text "ab"
        // gives capacity 4 and the result "[ab]".
        final StringBuilder sb = new StringBuilder(length + 2);
        sb.append('[');
        sb.append(element);
        sb.append(']');
        return sb.toString();
    }
}
