// Adapter: kotlinx.serialization.KSerializer under its renamed name.
package V5;

public interface a_2<T> extends kotlinx.serialization.KSerializer<T> {
}
