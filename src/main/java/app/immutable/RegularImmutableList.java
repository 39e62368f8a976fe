/*
 * Keeps a collection's elements twice: in the elements array, which copyIntoArray, internalArray
 * and asImmutableList read, and in an open-addressed table, which only contains probes. The hash
 * and size are set once in the constructor and returned as they are, never recomputed. EMPTY uses
 * one zero-length array as both its elements and its table.
 */
package app.immutable;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.Iterator;

public final class RegularImmutableList extends ImmutableCollection {

    public static final RegularImmutableList EMPTY;
    public static final Object[] EMPTY_ARRAY;
    public final transient Object[] elements;
    public final transient int hash;
    public final transient Object[] table;
    /**
     * contains ANDs mask with the running probe index to keep each probe inside table; for
     * example, with mask 7, index 9 lands on slot 1.
     */
    public final transient int mask;
    public final transient int size;

    static {
        final Object[] empArr = new Object[0];
        EMPTY_ARRAY = empArr;
        // With size 0 and a zero-length table, EMPTY answers false from contains before any
        // probing.
        EMPTY = new RegularImmutableList(0, 0, 0, empArr, empArr);
    }

    public RegularImmutableList(final int hash, final int mask, final int size, final Object[] elements, final Object[] table) {
        this.elements = elements;
        this.hash = hash;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public final int copyIntoArray(final Object[] target) {
        final int count = this.size;
        // Copies the first size elements into target, starting at index 0. If target is shorter
        // than size, System.arraycopy throws IndexOutOfBoundsException, and the returned count
        // tells the caller how many slots were written.
        System.arraycopy(this.elements, 0, target, 0, count);
        return count;
    }

    @Override
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override
    public final boolean contains(final Object object) {
        final Object[] table = this.table;
        // A null argument or an empty table returns false without calling hashCode.
        if (object != null && table.length != 0) {
            // open addressing: probe from the smeared hash until an empty slot
            for (int index = A1_2.N(object.hashCode()); ; index++) {
                final Object candidate = table[this.mask & index];
                if (candidate == null) {
                    return false;
                }
                if (candidate.equals(object)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int getSize() {
        return this.size;
    }

    @Override
    public final int getOffset() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final Iterator iterator() {
        return asList().listIterator(0);
    }

    @Override
    public final ImmutableList asImmutableList() {
        final ImmutableListBuilder immutableListBuilder = ImmutableList.EMPTY_BUILDER;
        final int size = this.size;
        // Size 0 reuses the shared RegularImmutableAsList.EMPTY instead of wrapping the elements.
        if (size == 0) {
            return RegularImmutableAsList.EMPTY;
        }
        return new RegularImmutableAsList(size, this.elements);
    }

    @Override
    public final int size() {
        return this.size;
    }
}
