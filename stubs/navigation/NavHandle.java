// Adapter: Compose ui's FocusRequester under another name some decompiled files give it; holds the real one.
package navigation;

import androidx.compose.ui.focus.FocusRequester;

public final class NavHandle {
    /** FocusRequester.Default (requestFocus compares its receiver with it). */
    public static final NavHandle Companion = new NavHandle(FocusRequester.Companion.getDefault());

    public final FocusRequester real;

    public NavHandle(FocusRequester real) {
        this.real = real;
    }

    /** findFocusTarget(onFound) with the request-focus lambda: requestFocus() on the real requester. */
    public void emit(requests.Request request) {
        real.requestFocus();
    }
}
