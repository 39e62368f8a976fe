/*
 * Holds one no-argument Kotlin callback in a final field so it can be passed around and invoked
 * later.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ActionHolder {
    public final Function0 action;

    public ActionHolder(Function0 action) {
        this.action = action;
    }
}
