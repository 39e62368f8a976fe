/*
 * Captures the full argument list of ComposeHelpersKt.AmountFieldCompose and replays it each time
 * it is invoked with the composer, returning c5.z_2.a. The fourteen value fields, from scope
 * through typography, go over unchanged in constructor order, followed by the composer. The three
 * trailing ints are passed after it, and the second argument to invoke is ignored.
 */
package app.ui;

import java.util.Locale;

import app.compose.ComposeHelpersKt;

import kotlin.jvm.functions.Function0;

public final class LocaleTextComposable implements q5.d {
    public final androidx.compose.ui.Modifier scope;
    public final String label;
    public final String contentDescription;
    public final boolean selected;
    public final q5.b_2 onSelect;
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final q5.d leadingContent;
    public final q5.d trailingContent;
    public final Locale locale;
    public final F.s0_2 shape;
    public final F.t0_2 typography;
    /**
     * Bit 0 is forced on before W.b_2.z, so a stored 4 is sent as 5.
     */
    public final int changedBits;
    /**
     * Unlike changedBits, this goes through W.b_2.z without bit 0 set, so a stored 4 stays 4.
     */
    public final int changedBits1;
    /**
     * Passed last, exactly as stored.
     */
    public final int defaultBits;

    public LocaleTextComposable(androidx.compose.ui.Modifier scope, String label, String contentDescription, boolean selected, q5.b_2 onSelect, boolean enabled, boolean checked, boolean expanded, Function0 onDismiss, q5.d leadingContent, q5.d trailingContent, Locale locale, F.s0_2 shape, F.t0_2 typography, int changedBits, int changedBits1, int defaultBits) {
        this.scope = scope;
        this.label = label;
        this.contentDescription = contentDescription;
        this.selected = selected;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.locale = locale;
        this.shape = shape;
        this.typography = typography;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        ComposeHelpersKt.AmountFieldCompose(this.scope, this.label, this.contentDescription, this.selected, this.onSelect, this.enabled, this.checked, this.expanded, this.onDismiss, this.leadingContent, this.trailingContent, this.locale, this.shape, this.typography, composer, W.b_2.z(this.changedBits | 1), W.b_2.z(this.changedBits1), this.defaultBits);
        return c5.z_2.a;
    }
}
