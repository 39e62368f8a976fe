/*
 * Stores the arguments of one IconButtonRow.IconButtonWithDefaults call and replays them when
 * invoked with a UiComposer, returning Completed.INSTANCE. Only $changed is altered, with bit 0
 * forced on. $default is passed on exactly as stored.
 */
package app.ui;

import buttons.IconButtonRow;
import callbacks.ActionHandler;
import callbacks.Callback2;
import composition.Flags;
import composition.UiComposer;
import core.Completed;
import kotlin.jvm.functions.Function0;

public final class DrawerLambda implements Callback2 {
    public final NavAction $navAction;
    public final ActionHandler $handler;
    public final String $title;
    public final String $subtitle;
    public final Function0 $onClick;
    public final boolean $enabled;
    /**
     * $changed and $default are flag words for the replayed call. invoke sets bit 0 of $changed
     * but not of $default.
     */
    public final int $changed;
    public final int $default;

    /**
     * Parameters map in order onto the fields: the two strings become $title and $subtitle, and
     * the trailing ints become $changed and $default.
     */
    public DrawerLambda(NavAction navigationAction, ActionHandler actionHandler, String string, String string2, Function0 function0, boolean z, int i, int i2) {
        this.$navAction = navigationAction;
        this.$handler = actionHandler;
        this.$title = string;
        this.$subtitle = string2;
        this.$onClick = function0;
        this.$enabled = z;
        this.$changed = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        UiComposer composer = (UiComposer) p1;
        // Example: a stored $changed of 0 reaches updateChanged as 1.
        int value = Flags.updateChanged(this.$changed | 1);
        NavAction navAction = this.$navAction;
        boolean enabled = this.$enabled;
        int defaults = this.$default;
        IconButtonRow.IconButtonWithDefaults(navAction, this.$handler, this.$title, this.$subtitle, this.$onClick, enabled, composer, value, defaults);
        return Completed.INSTANCE;
    }
}
