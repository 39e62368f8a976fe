// Adapter: kotlin.LazyThreadSafetyMode under its renamed name.
package app.util2;

public enum h {
    SYNCHRONIZED, PUBLICATION, NONE;

    public kotlin.LazyThreadSafetyMode kotlinMode() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
