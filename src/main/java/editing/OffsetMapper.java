/*
 * Maps one int position to another, with separate mappings for indices and offsets.
 */
package editing;

public interface OffsetMapper {
    int remapIndex(int i);

    int remapOffset(int i);
}
