/*
 * Swaps the linked map's linear key search for a HashMap lookup, and drops that index entry on
 * removal, because super.remove finds its node through find.
 */
package app.collections;

import java.util.HashMap;

public final class FastSafeIterableMap extends SafeIterableMap {
    public final HashMap map = new HashMap();

    @Override
    public final MapNode find(Object key) {
        return (MapNode) this.map.get(key);
    }

    @Override
    public final Object remove(Object obj) {
        Object remove = super.remove(obj);
        this.map.remove(obj);
        return remove;
    }
}
