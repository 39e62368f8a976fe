// Adapter: kotlin.LazyThreadSafetyMode under its renamed name.
package c5;

public enum h {
    SYNCHRONIZED, PUBLICATION, NONE;

    public kotlin.LazyThreadSafetyMode kotlinMode() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
