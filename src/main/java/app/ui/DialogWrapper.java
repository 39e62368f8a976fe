/*
 * Stores the arguments of one of three composable calls in shared slots and forwards them with the
 * composer when invoke runs. Kinds 0 and 1 come from the two Modifier constructors and go to
 * z0.c_2.c and d5.D_2.j. Kind 2 comes from the NavAction constructor and goes to w5.p_2.p. Each
 * branch casts owner, state and title back to the types its constructor stored.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class DialogWrapper implements q5.d {
    public final boolean dismissible;
    public final Object owner;
    /**
     * Holds a ButtonStyle for kind 0, the text String for kind 1 and the q5.b_2 handler for kind
     * 2.
     */
    public final Object state;
    public final Function0 onDismiss;
    /**
     * Holds the e0.d content for kind 0, the v0.e_2 icon for kind 1 and a String for kind 2.
     */
    public final Object title;
    public final int flags;
    public final int flags2;
    public final int kind;

    public DialogWrapper(androidx.compose.ui.Modifier modifier, boolean dismissible, ButtonStyle style, Function0 onDismiss, e0.d content, int flags, int flags2) {
        this.kind = 0;
        this.owner = modifier;
        this.dismissible = dismissible;
        this.state = style;
        this.onDismiss = onDismiss;
        this.title = content;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public DialogWrapper(androidx.compose.ui.Modifier modifier, String text, boolean dismissible, v0.e_2 icon, Function0 onDismiss, int flags, int flags2) {
        this.kind = 1;
        this.owner = modifier;
        this.state = text;
        this.dismissible = dismissible;
        this.title = icon;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public DialogWrapper(NavAction navAction, q5.b_2 handler, int flags, String title, Function0 onDismiss, boolean dismissible, int flags2) {
        this.kind = 2;
        this.owner = navAction;
        this.state = handler;
        this.flags = flags;
        this.title = title;
        this.onDismiss = onDismiss;
        this.dismissible = dismissible;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W.o_2 composer = (W.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 set bit 0 on flags and pass flags2 unchanged as the final
                // argument.
                int updatedFlags = W.b_2.z(this.flags | 1);
                e0.d content = (e0.d) this.title;
                int defaultFlags = this.flags2;
                z0.c_2.c((androidx.compose.ui.Modifier) this.owner, this.dismissible, (ButtonStyle) this.state, this.onDismiss, content, composer, updatedFlags, defaultFlags);
                return c5.z_2.a;
            case 1:
                int updatedFlags2 = W.b_2.z(this.flags | 1);
                Function0 onDismiss = this.onDismiss;
                int defaultFlags2 = this.flags2;
                d5.D_2.j((androidx.compose.ui.Modifier) this.owner, (String) this.state, this.dismissible, (v0.e_2) this.title, onDismiss, composer, updatedFlags2, defaultFlags2);
                return c5.z_2.a;
            default:
                // The roles swap here: flags2 gets bit 0 and goes last, while flags is passed
                // unchanged as the third argument. With flags 3 and flags2 4, w5.p_2.p receives 3
                // and W.b_2.z(5).
                int updatedFlags3 = W.b_2.z(this.flags2 | 1);
                NavAction navAction = (NavAction) this.owner;
                Function0 onDismiss2 = this.onDismiss;
                boolean dismissible = this.dismissible;
                w5.p_2.p(navAction, (q5.b_2) this.state, this.flags, (String) this.title, onDismiss2, dismissible, composer, updatedFlags3);
                return c5.z_2.a;
        }
    }
}
