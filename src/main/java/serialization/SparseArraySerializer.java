/*
 * An IndexedSerializer constructed with the value 1 and shared as INSTANCE.
 */
package serialization;

public final class SparseArraySerializer extends IndexedSerializer {
    public static final SparseArraySerializer INSTANCE = new SparseArraySerializer(1);

    public SparseArraySerializer(int i) {
        super(i);
    }
}
