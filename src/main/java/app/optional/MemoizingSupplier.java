package app.optional;

import com.google.android.gms.internal.measurement.m2_2;

import java.io.Serializable;

/**
 * The delegate is called at most once per instance; every later call returns the cached value,
 * even when it is null.
 */
public final class MemoizingSupplier implements Supplier, Serializable {
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public transient Object value;
    // The supplier passed into the constructor.
    public final m2_2 delegate;
    /**
     * Transient, so a deserialized copy starts uninitialized and calls the delegate again.
     */
    public transient volatile boolean initialized;

    public MemoizingSupplier(m2_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (this) {
                if (!initialized) {
                    // If the delegate throws, initialized stays false and the next call retries.
                    Object result = delegate.get();
                    value = result;
                    // Written after value, so a reader that sees true through the volatile also
                    // sees value.
                    initialized = true;
                    return result;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        Object str = (initialized
                ? "<supplier that returned "
                + value + ">"
                : delegate);
        String str2 = String.valueOf(str);
        return "Suppliers.memoize(" + str2 + ")";
    }
}
