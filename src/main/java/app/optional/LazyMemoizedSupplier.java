package app.optional;

import com.google.android.gms.internal.measurement.m2_2;

import java.util.Objects;

/**
 * Drops its delegate once the value is cached, so toString uses a null delegate to mean
 * initialized.
 */
public final class LazyMemoizedSupplier implements Supplier {
    /**
     * Must be non-null before the first get; it is cleared after the value is cached.
     */
    public volatile m2_2 delegate;
    // "value" does not need to be volatile; visibility piggy-backs
    // on volatile read of "initialized".
    public Object value;
    public volatile boolean initialized;

    @Override
    public final Object get() {
        // A 2-field variant of Double Checked Locking.
        if (!initialized) {
            synchronized (this) {
                // A throwing delegate leaves both fields unchanged, so the next call retries.
                if (!initialized) {
                    Supplier supplier = delegate;
                    Objects.requireNonNull(supplier); // enforces pre-initialization value
                    // is non-null
                    Object t = supplier.get();
                    value = t;
                    initialized = true;
                    // Release the delegate to GC.
                    delegate = null;
                    return t;
                }
            }
        }
        return value;
    }

    @Override
    public final String toString() {
        Object delegate = this.delegate;
        // A null delegate means the value is cached, so the cached value is shown.
        Object str = (delegate
                == null ? "<supplier that returned "
                + value + ">"
                : delegate);
        String str2 = String.valueOf(str);
        return "Suppliers.memoize(" + str2 + ")";
    }
}
