// Adapter: kotlin.Lazy under its renamed name.
package app.util2;

public interface g_2 {
    Object getValue();

    boolean isInitialized();
}
