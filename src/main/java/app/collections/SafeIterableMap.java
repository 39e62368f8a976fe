/*
 * Map kept as a doubly linked chain of nodes from head to tail, searched linearly by key equality.
 * Each iterator it hands out is recorded as a key of a WeakHashMap used as a weak set, so
 * iterators that callers drop can be collected. remove notifies every recorded listener about the
 * node before unlinking it. Equality, hashing and the string form each walk the chain through a
 * fresh iterator.
 */
package app.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public MapNode head;
    public final WeakHashMap iterators = new WeakHashMap();
    public int size = 0;
    public MapNode tail;

    /**
     * Linear scan from head comparing node keys against obj; returns null when nothing matches,
     * including on an empty map.
     */
    public MapNode find(Object obj) {
        MapNode mapNode = this.head;
        while (mapNode != null && !mapNode.key.equals(obj)) {
            mapNode = mapNode.next;
        }
        return mapNode;
    }

    /**
     * Returns the removed value, or null when the key is absent, and in that case size and links
     * stay untouched.
     */
    public Object remove(Object obj) {
        MapNode find = find(obj);
        if (find == null) {
            return null;
        }
        this.size--;
        // Listeners run while the node is still linked, so they can still step to its prev or
        // next.
        if (!this.iterators.isEmpty()) {
            for (RemovalListener onEntryRemoved : (Set<RemovalListener>) this.iterators.keySet()) {
                onEntryRemoved.onEntryRemoved(find);
            }
        }
        // Relinks the neighbours: removing the head moves head to its successor, removing the tail
        // moves tail to its predecessor, and removing the only node leaves both null.
        MapNode mapNode = find.prev;
        if (mapNode != null) {
            mapNode.next = find.next;
        } else {
            this.head = find.next;
        }
        MapNode mapNode2 = find.next;
        if (mapNode2 != null) {
            mapNode2.prev = mapNode;
        } else {
            this.tail = mapNode;
        }
        // Cleared links keep a detached node from pointing back into the chain.
        find.next = null;
        find.prev = null;
        return find.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap safeIterableMap = (SafeIterableMap) obj;
        // A size mismatch answers early, before any walk.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator it2 = safeIterableMap.iterator();
        while (true) {
            // The loop stops once either side runs out; the maps are equal only if both run out
            // together.
            if (!it.hasNext() || !it2.hasNext()) {
                if (it.hasNext() || it2.hasNext()) {
                    return false;
                }
                return true;
            }
            Map.Entry entry = (Map.Entry) it.next();
            Object next = it2.next();
            // Entries are compared pairwise in chain order, so the same pairs in a different order
            // count as unequal.
            if ((entry == null && next != null) || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Sums entry hashes, so an empty map hashes to 0.
        Iterator it = iterator();
        int i = 0;
        while (true) {
            BidirectionalIterator bidirectionalIterator = (BidirectionalIterator) it;
            if (!bidirectionalIterator.hasNext()) {
                return i;
            }
            i += ((Map.Entry) bidirectionalIterator.next()).hashCode();
        }
    }

    @Override
    public final Iterator iterator() {
        BidirectionalIterator bidirectionalIterator = new BidirectionalIterator(this.head, this.tail, 0);
        // Boolean.FALSE is only a placeholder value; the weak key is what registers the iterator.
        this.iterators.put(bidirectionalIterator, Boolean.FALSE);
        return bidirectionalIterator;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            BidirectionalIterator bidirectionalIterator = (BidirectionalIterator) it;
            if (!bidirectionalIterator.hasNext()) {
                return sb.append("]").toString();
            }
            sb.append(((Map.Entry) bidirectionalIterator.next()).toString());
            // The separator is added only when another entry follows, giving output such as "[a=1,
            // b=2]".
            if (bidirectionalIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}
