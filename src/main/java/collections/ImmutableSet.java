/*
 * Combines a Set of Objects with mapping.MappedMarker and adds no methods.
 */
package collections;

import java.util.Collection;
import java.util.Set;

public interface ImmutableSet extends Set<Object>, Collection<Object>, mapping.MappedMarker {
}
