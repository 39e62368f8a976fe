/*
 * Renders ScreenLayouts.MainLayout with the twelve values captured at construction. Its ten state
 * and callback fields are passed in constructor order, and width and height become the two
 * trailing integers.
 */
package app.screens;

import W.o_2;

import c5.z_2;

import kotlin.jvm.functions.Function0;

import layouts.ScreenLayouts;

import ui.navigation.ComposableDestination;
import ui.navigation.KittyNavAction;

import app.kitty.state.KittyViewModel4;

import app.ui.ScreenRoute;

public final class ScreenLayout implements q5.d {
    public final KittyViewModel4 destination;
    public final q5.b_2 onOpen;
    public final q5.b_2 onClose;
    public final Function0 onBack;
    public final KittyNavAction config;
    public final Function0 onRetry;
    public final Function0 onSave;
    public final Function0 onDelete;
    public final ComposableDestination details;
    public final Function0 onShare;
    public final int width;
    public final int height;

    public ScreenLayout(KittyViewModel4 destination, q5.b_2 onOpen, q5.b_2 onClose, Function0 onBack, KittyNavAction config, Function0 onRetry, Function0 onSave, Function0 onDelete, ComposableDestination details, Function0 onShare, int width, int height) {
        ScreenRoute route = ScreenRoute.Overview;
        this.destination = destination;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onBack = onBack;
        this.config = config;
        this.onRetry = onRetry;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.details = details;
        this.onShare = onShare;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // changedArg is only cast to Integer, which fails with ClassCastException for any other
        // type or NullPointerException for null; its value is then dropped.
        o_2 composer = (o_2) composerArg;
        ((Integer) changedArg).getClass();
        // Only width gets its low bit set before W.b_2.z, and height goes in unchanged: width 2
        // becomes 3 while height 2 stays 2 before the call.
        int changed = W.b_2.z(this.width | 1);
        int changed2 = W.b_2.z(this.height);
        ScreenRoute route = ScreenRoute.Overview;
        KittyViewModel4 destination = this.destination;
        q5.b_2 onOpen = this.onOpen;
        q5.b_2 onClose = this.onClose;
        Function0 onBack = this.onBack;
        KittyNavAction config = this.config;
        Function0 onRetry = this.onRetry;
        Function0 onSave = this.onSave;
        Function0 onDelete = this.onDelete;
        ComposableDestination details = this.details;
        Function0 onShare = this.onShare;
        // The argument order matches the constructor's parameter order exactly, so adding or
        // reordering a field means changing both together.
        ScreenLayouts.MainLayout(destination, onOpen, onClose, onBack, config, onRetry, onSave, onDelete, details, onShare, composer, changed, changed2);
        return z_2.a;
    }
}
