/*
 * Renders either the overview screen through UiHelpersKt.OverviewScreen or the settings screen
 * through CommonUtils.SettingsScreen. Each call gets the state, two q5.b_2 contents, two Function0
 * callbacks and three actions captured at construction. The constructor used fixes kind, and kind
 * in turn fixes how invoke casts target and the three actions, so those values must stay paired.
 */
package app.screens;

import W.o_2;

import c5.z_2;

import app.support.CommonUtils;

import app.kitty.ui.UiHelpersKt;

import kotlin.jvm.functions.Function0;

import app.kitty.state.EmptyKittyState;
import app.kitty.state.KittyViewModel;

import app.ui.ScreenRoute;

public final class PageContent implements q5.d {
    // 0 renders the overview screen, any other value the settings screen.
    public final int kind;
    /**
     * Holds an EmptyKittyState when kind is 0 and a KittyViewModel when kind is 1; invoke casts it
     * without any check.
     */
    public final Object target;
    public final q5.b_2 first;
    public final q5.b_2 second;
    public final Function0 onBack;
    public final Function0 onNext;
    /**
     * The three actions hold Function0 values for kind 0 and q5.b_2 values for kind 1, which
     * matches the casts in invoke.
     */
    public final kotlin.Function firstAction;
    public final kotlin.Function secondAction;
    public final kotlin.Function thirdAction;
    /**
     * Used only to build the last integer argument of the screen call, through W.b_2.z(width | 1).
     */
    public final int width;

    public PageContent(EmptyKittyState target, q5.b_2 first, q5.b_2 second, Function0 onBack, Function0 onNext, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int width) {
        this.kind = 0;
        ScreenRoute route = ScreenRoute.Overview;
        this.target = target;
        this.first = first;
        this.second = second;
        this.onBack = onBack;
        this.onNext = onNext;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.width = width;
    }

    public PageContent(KittyViewModel target, q5.b_2 first, q5.b_2 second, Function0 onBack, Function0 onNext, q5.b_2 firstAction, q5.b_2 secondAction, q5.b_2 thirdAction, int width) {
        this.kind = 1;
        ScreenRoute route = ScreenRoute.Overview;
        this.target = target;
        this.first = first;
        this.second = second;
        this.onBack = onBack;
        this.onNext = onNext;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.width = width;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        z_2 unit = z_2.a;
        kotlin.Function firstAction = this.firstAction;
        Object target = this.target;
        kotlin.Function thirdAction = this.thirdAction;
        kotlin.Function secondAction = this.secondAction;
        int width = this.width;
        switch (this.kind) {
            case 0: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                // The cast of changedArg above throws ClassCastException for any non-Integer and
                // NullPointerException for null; its value is not used after that. Setting the low
                // bit first means width 4 reaches z as 5, while width 5 stays 5.
                int changed = W.b_2.z(width | 1);
                ScreenRoute route = ScreenRoute.Overview;
                EmptyKittyState state = (EmptyKittyState) target;
                Function0 onFirst = (Function0) firstAction;
                Function0 onSecond = (Function0) secondAction;
                Function0 onThird = (Function0) thirdAction;
                q5.b_2 content = this.first;
                q5.b_2 content2 = this.second;
                UiHelpersKt.OverviewScreen(state, content, content2, this.onBack, this.onNext, onFirst, onSecond, onThird, composer, changed);
                return unit;
            }
            default: {
                o_2 composer = (o_2) composerArg;
                ((Integer) changedArg).getClass();
                int changed = W.b_2.z(width | 1);
                ScreenRoute route = ScreenRoute.Overview;
                // Any kind other than 0 lands here, so target must be a KittyViewModel and the
                // actions must be q5.b_2 values, or the casts throw ClassCastException.
                KittyViewModel state = (KittyViewModel) target;
                q5.b_2 onFirst = (q5.b_2) firstAction;
                q5.b_2 onSecond = (q5.b_2) secondAction;
                q5.b_2 onThird = (q5.b_2) thirdAction;
                q5.b_2 content = this.first;
                q5.b_2 content2 = this.second;
                CommonUtils.SettingsScreen(state, content, content2, this.onBack, this.onNext, onFirst, onSecond, onThird, composer, changed);
                return unit;
            }
        }
    }
}
