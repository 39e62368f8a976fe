package app.render;

import S0.x_2;

import android.text.style.ClickableSpan;
import android.view.View;

public final class LinkSpan extends ClickableSpan {
    /**
     * Kept on the span for other code to read; onClick never invokes it.
     */
    public final x_2 action;

    public LinkSpan(x_2 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View widget) {
        // Nothing is forwarded to the action on click.
    }
}
