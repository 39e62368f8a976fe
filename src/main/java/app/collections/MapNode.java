/*
 * Linked-list node that also serves as the read-only Map.Entry returned by the safe iterable map.
 * Key and value are fixed at construction, while next and prev link the node into the map's chain.
 */
package app.collections;

import androidx.lifecycle.u_2;

import java.util.Map;

public final class MapNode implements Map.Entry {
    public final u_2 key;
    public MapNode next;
    public MapNode prev;
    public final Object value;

    public MapNode(u_2 key, Object obj) {
        this.key = key;
        this.value = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MapNode)) {
            return false;
        }
        MapNode mapNode = (MapNode) obj;
        // Equality looks only at key and value, so two nodes in different chains or positions can
        // be equal.
        if (!this.key.equals(mapNode.key) || !this.value.equals(mapNode.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        // XOR of key and value hashes stays consistent with equals, which compares the same two
        // fields.
        return (this.key.hashCode() ^ this.value.hashCode());
    }

    @Override
    public final Object setValue(Object obj) {
        // The value field is final, so entries cannot be changed through the Map.Entry view.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
