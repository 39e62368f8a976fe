/*
 * A view over a range of a BackingList that stores the source, a start offset and a length instead
 * of copying elements. Each view index maps to source index startIndex + index. Nested views
 * always point at the original source, so lookups never pass through a chain of views.
 */
package collections;

import checks.Bounds;

import immutable.BackingList;

import lists.BaseList;

import java.util.List;

public final class SubList extends BaseList {
    public final BackingList source;
    public final int startIndex;
    public final int size;

    public SubList(BackingList source, int startIndex, int endIndex) {
        this.source = source;
        this.startIndex = startIndex;
        // The range is checked against the source before size is set. For example, start 2 and end
        // 5 on a 10-element source give size 3.
        Bounds.checkRange(startIndex, endIndex, source.getSize());
        this.size = endIndex - startIndex;
    }

    @Override // lists.BaseList
    public final int getSize() {
        return this.size;
    }

    @Override // java.util.List
    public final Object get(int index) {
        Bounds.checkIndex(index, this.size);
        // The index is checked against this view's size, not the source's. So index 3 on a view of
        // size 3 fails even when the source has more elements.
        return this.source.get(this.startIndex + index);
    }

    @Override // lists.BaseList, java.util.List
    public final List subList(int i, int i2) {
        Bounds.checkRange(i, i2, this.size);
        int i3 = this.startIndex;
        // Both ends are shifted by this view's start, so the new view targets the source directly.
        // For example, start 2 with subList(1, 2) gives SubList(source, 3, 4).
        return new SubList(this.source, i3 + i, i3 + i2);
    }
}
