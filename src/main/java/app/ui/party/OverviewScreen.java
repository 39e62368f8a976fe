/*
 * Captures every argument for CardGrid.ManageParticipantsContent (a ManageParticipantsState,
 * handlers, providers and two flag ints) so that content can be invoked again later as a
 * two-argument function. invoke takes a Composer and an Integer, recomputes the flags through
 * ChangedFlags.updateChangedFlags and forwards the captured values unchanged, in their declared
 * order, returning Unit.
 */
package app.ui.party;

import runtime.Composer;

import runtime.ChangedFlags;

import app.compose.util.CardGrid;

import app.kitty.state.ManageParticipantsState;

import app.ui.ScreenRoute;

import app.util2.Unit;

import functions.ActionHandler;

import functions.Function2;

import kotlin.jvm.functions.Function0;

public final class OverviewScreen implements Function2 {
    public final ManageParticipantsState state;
    public final ActionHandler title;
    public final Function0 titleProvider;
    public final ActionHandler subtitle;
    public final Function0 subtitleProvider;
    public final ActionHandler icon;
    public final ActionHandler iconTint;
    public final ActionHandler trailing;
    public final Function0 trailingProvider;
    public final Function0 actionsProvider;
    public final Function0 footerProvider;
    /**
     * Both ints are stored raw here; invoke adjusts them again on each call.
     */
    public final int changedFlags;
    public final int defaultsChanged;

    public OverviewScreen(ManageParticipantsState state, ActionHandler title, Function0 titleProvider, ActionHandler subtitle, Function0 subtitleProvider, ActionHandler icon, ActionHandler iconTint, ActionHandler trailing, Function0 trailingProvider, Function0 actionsProvider, Function0 footerProvider, int changedFlags, int defaultsChanged) {
        ScreenRoute drawerTab = ScreenRoute.Overview;
        this.state = state;
        this.title = title;
        this.titleProvider = titleProvider;
        this.subtitle = subtitle;
        this.subtitleProvider = subtitleProvider;
        this.icon = icon;
        this.iconTint = iconTint;
        this.trailing = trailing;
        this.trailingProvider = trailingProvider;
        this.actionsProvider = actionsProvider;
        this.footerProvider = footerProvider;
        this.changedFlags = changedFlags;
        this.defaultsChanged = defaultsChanged;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, or the casts throw ClassCastException; the
        // integer's value itself is never read.
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 1 is always ORed into changedFlags before the update, so 6 becomes 7;
        // defaultsChanged goes through without that bit.
        int updateChangedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        int updateChangedFlags2 = ChangedFlags.updateChangedFlags(this.defaultsChanged);
        ScreenRoute drawerTab = ScreenRoute.Overview;
        // The argument order must match ManageParticipantsContent's parameters, with the composer
        // and the two updated flag ints last.
        CardGrid.ManageParticipantsContent(this.state, this.title, this.titleProvider, this.subtitle, this.subtitleProvider, this.icon, this.iconTint, this.trailing, this.trailingProvider, this.actionsProvider, this.footerProvider, composer, updateChangedFlags, updateChangedFlags2);
        return Unit.INSTANCE;
    }
}
