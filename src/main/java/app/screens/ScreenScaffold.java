/*
 * Renders either ScreenLayouts.OverviewLayout or CommonUtils.SettingsContent from values captured
 * at construction. The constructor used sets kind, and invoke casts source and the three content
 * fields by kind, so an instance works only with the branch its constructor chose. In both
 * branches the fields reach the target call in the same positional order that the matching
 * constructor received them.
 */
package app.screens;

import W.o_2;

import c5.z_2;

import app.support.CommonUtils;

import kotlin.jvm.functions.Function0;

import layouts.ScreenLayouts;

import app.kitty.state.KittySettingsState;
import app.kitty.state.NavigationState;
import app.kitty.state.OverviewState;

import app.ui.ScreenRoute;

public final class ScreenScaffold implements q5.d {
    // 0 renders the overview layout, any other value the settings content.
    public final int kind;
    /**
     * Holds an OverviewState for kind 0 and a KittySettingsState for kind 1, stored under the
     * common NavigationState type.
     */
    public final NavigationState source;
    public final q5.b_2 first;
    public final q5.b_2 second;
    public final Function0 onBack;
    public final Function0 onNext;
    /**
     * For kind 0, firstContent holds a q5.d and the other two hold Function0 values; for kind 1,
     * all three hold q5.b_2 values.
     */
    public final kotlin.Function firstContent;
    public final kotlin.Function secondContent;
    public final kotlin.Function thirdContent;
    public final Function0 header;
    public final int width;

    /**
     * Takes firstContent second and header before the last two contents, unlike the kind 1
     * constructor; this order mirrors the OverviewLayout call.
     */
    public ScreenScaffold(OverviewState source, q5.d firstContent, q5.b_2 first, q5.b_2 second, Function0 onBack, Function0 onNext, Function0 header, Function0 secondContent, Function0 thirdContent, int width) {
        this.kind = 0;
        ScreenRoute route = ScreenRoute.Overview;
        this.source = source;
        this.firstContent = firstContent;
        this.first = first;
        this.second = second;
        this.onBack = onBack;
        this.onNext = onNext;
        this.header = header;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.width = width;
    }

    /**
     * Takes header after the three contents, which mirrors the SettingsContent argument order.
     */
    public ScreenScaffold(KittySettingsState source, q5.b_2 first, q5.b_2 second, Function0 onBack, Function0 onNext, q5.b_2 firstContent, q5.b_2 secondContent, q5.b_2 thirdContent, Function0 header, int width) {
        this.kind = 1;
        ScreenRoute route = ScreenRoute.Overview;
        this.source = source;
        this.first = first;
        this.second = second;
        this.onBack = onBack;
        this.onNext = onNext;
        this.firstContent = firstContent;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.header = header;
        this.width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z_2 unit = z_2.a;
        kotlin.Function secondContent = this.secondContent;
        kotlin.Function firstContent = this.firstContent;
        NavigationState source = this.source;
        kotlin.Function thirdContent = this.thirdContent;
        int width = this.width;
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                // width 6 becomes 7 before W.b_2.z; changedArg itself is only type-checked by its
                // cast.
                int changed = W.b_2.z(width | 1);
                ScreenRoute route = ScreenRoute.Overview;
                OverviewState state = (OverviewState) source;
                q5.d content = (q5.d) firstContent;
                Function0 onSecond = (Function0) secondContent;
                Function0 onThird = (Function0) thirdContent;
                ScreenLayouts.OverviewLayout(state, content, this.first, this.second, this.onBack, this.onNext, this.header, onSecond, onThird, composer, changed);
                return unit;
            }
            default: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = W.b_2.z(width | 1);
                ScreenRoute route = ScreenRoute.Overview;
                // These locals only rename fields: onRetry, onSave and onReset are the onBack,
                // onNext and header fields, and sync is thirdContent, so editing a field changes a
                // differently named SettingsContent argument.
                q5.b_2 sync = (q5.b_2) thirdContent;
                KittySettingsState kittyState = (KittySettingsState) source;
                q5.b_2 onOpen = (q5.b_2) firstContent;
                q5.b_2 onRefresh = (q5.b_2) secondContent;
                q5.b_2 onClose = this.first;
                q5.b_2 content = this.second;
                Function0 onRetry = this.onBack;
                Function0 onSave = this.onNext;
                Function0 onReset = this.header;
                CommonUtils.SettingsContent(kittyState, onClose, content, onRetry, onSave, onOpen, onRefresh, sync, onReset, composer, changed);
                return unit;
            }
        }
    }
}
