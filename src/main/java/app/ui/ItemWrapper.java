/*
 * Replays one of two item composables, z0.c_2.b or io.sentry.config.a_2.g, from stored arguments
 * when invoke receives a composer. Both constructors take the same kinds of values in different
 * orders. Each branch forwards them in its own constructor's order, with flags given bit 0 and
 * flags2 passed unchanged.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ItemWrapper implements q5.d {
    public final int kind;
    public final int index;
    /**
     * Holds the Modifier argument despite its name.
     */
    public final androidx.compose.ui.Modifier items;
    public final v0.e_2 colors;
    public final u0.a_2 shape;
    public final boolean selected;
    /**
     * Declared as Enum so it can hold the ButtonStyle of kind 0 or the ItemStyle of kind 1; each
     * branch casts it to the one its constructor accepted.
     */
    public final Enum type;
    public final Function0 onClick;
    public final int flags;
    public final int flags2;

    public ItemWrapper(int index, androidx.compose.ui.Modifier items, v0.e_2 colors, u0.a_2 shape, boolean selected, ButtonStyle type, Function0 onClick, int flags, int flags2) {
        this.kind = 0;
        this.index = index;
        this.items = items;
        this.colors = colors;
        this.shape = shape;
        this.selected = selected;
        this.type = type;
        this.onClick = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    public ItemWrapper(int index, androidx.compose.ui.Modifier items, boolean selected, ItemStyle type, v0.e_2 colors, u0.a_2 shape, Function0 onClick, int flags, int flags2) {
        this.kind = 1;
        this.index = index;
        this.items = items;
        this.selected = selected;
        this.type = type;
        this.colors = colors;
        this.shape = shape;
        this.onClick = onClick;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        W.o_2 composer = (W.o_2) composerArg;
        ((Integer) changedArg).getClass();
        switch (this.kind) {
            case 0:
                int updatedFlags = W.b_2.z(this.flags | 1);
                Function0 onClick = this.onClick;
                int defaultFlags = this.flags2;
                z0.c_2.b(this.index, this.items, this.colors, this.shape, this.selected, (ButtonStyle) this.type, onClick, composer, updatedFlags, defaultFlags);
                return c5.z_2.a;
            default:
                int updatedFlags2 = W.b_2.z(this.flags | 1);
                Function0 onClick2 = this.onClick;
                int defaultFlags2 = this.flags2;
                // Passes selected and type before colors and shape, unlike kind 0, matching the
                // second constructor's order.
                io.sentry.config.a_2.g(this.index, this.items, this.selected, (ItemStyle) this.type, this.colors, this.shape, onClick2, composer, updatedFlags2, defaultFlags2);
                return c5.z_2.a;
        }
    }
}
