/*
 * Walks a SafeIterableMap from its head and tolerates removal of the entry it currently sits on.
 * Before the first next() it stands ahead of the head. When told that its current node is being
 * removed, it steps back to that node's predecessor, so the following next() lands on the removed
 * node's successor.
 */
package app.collections;

import java.util.Iterator;

public final class IteratorWithRemoval extends RemovalListener implements Iterator {
    public MapNode current;
    public boolean atStart;
    public final SafeIterableMap map;

    public IteratorWithRemoval(SafeIterableMap safeIterableMap) {
        this.map = safeIterableMap;
        this.atStart = true;
    }

    @Override
    public final boolean hasNext() {
        boolean result = false;
        if (this.atStart) {
            if (this.map.head != null) {
                result = true;
            }
            return result;
        }
        MapNode mapNode = this.current;
        if (mapNode != null && mapNode.next != null) {
            result = true;
        }
        return result;
    }

    @Override
    public final Object next() {
        if (this.atStart) {
            this.atStart = false;
            this.current = this.map.head;
        } else {
            MapNode mapNode = this.current;
            MapNode mapNode2 = null;
            if (mapNode != null) {
                mapNode2 = mapNode.next;
            }
            this.current = mapNode2;
        }
        return this.current;
    }

    @Override
    public final void onEntryRemoved(MapNode mapNode) {
        // The map notifies listeners before unlinking, so prev is still valid here. With no
        // predecessor, atStart is restored and next() restarts from the map's head as it stands
        // then, for example after removing the head while sitting on it.
        MapNode mapNode2 = this.current;
        if (mapNode == mapNode2) {
            this.current = mapNode2.prev;
            this.atStart = this.current == null;
        }
    }
}
