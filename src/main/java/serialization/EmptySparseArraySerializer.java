/*
 * An IndexedSerializer constructed with the value 0 and exposed through a shared INSTANCE.
 */
package serialization;

public final class EmptySparseArraySerializer extends IndexedSerializer {
    public static final EmptySparseArraySerializer INSTANCE = new EmptySparseArraySerializer(0);

    public EmptySparseArraySerializer(int i) {
        super(i);
    }
}
