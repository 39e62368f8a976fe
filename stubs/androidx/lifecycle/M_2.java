// Adapter: lifecycle's SavedStateHandle under its renamed name, as a view model's onStart guard holds it; a() asks whether the handle held state when it was handed over (restored), which the served class asks only by key.
package androidx.lifecycle;

public final class M_2 {
    public final SavedStateHandle handle;
    private final boolean restored;

    public M_2(SavedStateHandle handle) {
        this.handle = handle;
        this.restored = !handle.keys().isEmpty();
    }

    /** True when the handle came with saved state, so the view model's first load is not run again. */
    public boolean a() {
        return restored;
    }
}
