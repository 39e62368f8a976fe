// Adapter: kotlinx.serialization.KSerializer under its renamed name.
package serialization;

public interface Serializer<T> extends kotlinx.serialization.KSerializer<T> {
}
