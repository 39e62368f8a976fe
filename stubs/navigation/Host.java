// Adapter: Compose ui's FocusOwner (the FocusManager of a composition, LocalFocusManager) under its renamed name.
package navigation;

import androidx.compose.ui.focus.FocusManager;

public final class Host implements Scope {
    private final FocusManager real;

    public Host(FocusManager real) {
        this.real = real;
    }

    /**
     * clearFocus(focusDirection, force, refreshFocusEvents): the public FocusManager clears focus the
     * same way (its direction is Exit, 8, and it refreshes the focus events), so force is what is handed on.
     */
    public void clearFocus(int focusDirection, boolean force, boolean refreshFocusEvents) {
        real.clearFocus(force);
    }
}
