// Adapter: kotlin.Lazy under its renamed name.
package c5;

public interface g_2 {
    Object getValue();

    boolean isInitialized();
}
