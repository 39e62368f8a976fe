/*
 * Renders one top-bar or navigation control chosen by kind and wires the stored content handler
 * into it. Kinds 0 to 14 each map to a call of IconButtonRow.ActionButton,
 * IconButtonRow.ActionIconButton or TopBarActions.RouteAction with a fixed NavAction or
 * ScreenRoute and, for ActionButton, a fixed string resource; any other kind takes the default
 * branch. Several kinds make the identical call, so the integer fixed at construction is the only
 * thing that tells instances apart, and editing one branch leaves its twins unchanged.
 */
package app.screens;

import W.o_2;

import buttons.IconButtonRow;

import c5.z_2;

import topbar.TopBarActions;

import app.ui.NavAction;
import app.ui.ScreenRoute;
import app.R;

public final class NavigationActions implements q5.d {
    /**
     * Handler passed unchanged as the second argument to whichever control kind selects; every
     * branch uses it.
     */
    public final q5.b_2 content;
    /**
     * Selects the branch in invoke; kinds 0 to 14 have their own cases, and any other value,
     * negative ones included, renders the same as 13 and 14.
     */
    public final int kind;

    /**
     * Sets kind and content directly; an instance built here behaves like one built by the
     * two-argument constructor with the same kind and content.
     */
    public NavigationActions(int kind, q5.b_2 content, boolean flag) {
        this.kind = kind;
        this.content = content;
    }

    public NavigationActions(int kind, q5.b_2 content) {
        this.kind = kind;
        // Every kind stores the same content.
        switch (kind) {
            case 3: {
                ScreenRoute route = ScreenRoute.Overview;
                this.content = content;
                break;
            }
            case 5: {
                ScreenRoute route = ScreenRoute.Overview;
                this.content = content;
                break;
            }
            case 7: {
                ScreenRoute route = ScreenRoute.Overview;
                this.content = content;
                break;
            }
            case 9: {
                ScreenRoute route = ScreenRoute.Overview;
                this.content = content;
                break;
            }
            case 10: {
                ScreenRoute route = ScreenRoute.Overview;
                this.content = content;
                break;
            }
            default: {
                ScreenRoute route = ScreenRoute.Overview;
                this.content = content;
                break;
            }
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Every branch first runs the same skip test: when changed & 3 equals 2 (for example
        // changed = 2 or 6) and D() returns true, it calls T() and emits nothing; otherwise (for
        // example changed = 0 or 5) it emits its control. Every branch returns z_2.a.
        switch (this.kind) {
            case 0: {
                // composer is cast to o_2 in every branch, so a composer of any other type throws
                // ClassCastException before the skip test.
                o_2 composer2 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.T();
                } else {
                    // Kind 0 emits an ActionButton for OpenDrawer labelled by
                    // R.string.openDrawerAction; kinds 13, 14 and default use the same action with
                    // R.string.menuAction instead.
                    NavAction action = NavAction.OpenDrawer;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionButton(
                        action,
                        handler,
                        R.string.openDrawerAction,
                        null,
                        null,
                        false,
                        composer2,
                        6
                    );
                }
                return z_2.a;
            }
            case 1: {
                o_2 composer2 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer2.D()) {
                    composer2.T();
                } else {
                    // Kinds 1 and 8 make the same ActionIconButton call for OpenDrawer; unlike
                    // ActionButton it gets no string resource and takes 6 and 60 as its last two
                    // arguments.
                    NavAction action = NavAction.OpenDrawer;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionIconButton(
                        action,
                        handler,
                        null,
                        null,
                        null,
                        false,
                        composer2,
                        6,
                        60
                    );
                }
                return z_2.a;
            }
            case 2:
                o_2 composer3 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer3.D()) {
                    composer3.T();
                } else {
                    // Kinds 2 and 3 both emit RouteAction for ScreenRoute.Overview; kinds 5, 7, 9
                    // and 10 emit it for ScreenRoute.Settings instead.
                    ScreenRoute route2 = ScreenRoute.Overview;
                    q5.b_2 handler = this.content;
                    TopBarActions.RouteAction(
                        route2,
                        handler,
                        composer3,
                        0
                    );
                }
                return z_2.a;
            case 3:
                o_2 composer4 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer4.D()) {
                    composer4.T();
                } else {
                    // Same call as kind 2.
                    ScreenRoute route2 = ScreenRoute.Overview;
                    q5.b_2 handler = this.content;
                    TopBarActions.RouteAction(
                        route2,
                        handler,
                        composer4,
                        0
                    );
                }
                return z_2.a;
            case 4:
                o_2 composer5 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer5.D()) {
                    composer5.T();
                } else {
                    // Kinds 4 and 6 both emit the back control, an ActionButton for NavigateBack
                    // labelled by R.string.backAction.
                    NavAction action2 = NavAction.NavigateBack;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionButton(
                        action2,
                        handler,
                        R.string.backAction,
                        null,
                        null,
                        false,
                        composer5,
                        6
                    );
                }
                return z_2.a;
            case 5:
                o_2 composer6 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer6.D()) {
                    composer6.T();
                } else {
                    // First of the four kinds, 5, 7, 9 and 10, that emit the Settings RouteAction;
                    // they differ only in the integer used to select them.
                    ScreenRoute route = ScreenRoute.Settings;
                    q5.b_2 handler = this.content;
                    TopBarActions.RouteAction(
                        route,
                        handler,
                        composer6,
                        0
                    );
                }
                return z_2.a;
            case 6:
                o_2 composer7 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer7.D()) {
                    composer7.T();
                } else {
                    // Same back control as kind 4.
                    NavAction action2 = NavAction.NavigateBack;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionButton(
                        action2,
                        handler,
                        R.string.backAction,
                        null,
                        null,
                        false,
                        composer7,
                        6
                    );
                }
                return z_2.a;
            case 7:
                o_2 composer8 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer8.D()) {
                    composer8.T();
                } else {
                    // Same Settings RouteAction as kind 5.
                    ScreenRoute route = ScreenRoute.Settings;
                    q5.b_2 handler = this.content;
                    TopBarActions.RouteAction(
                        route,
                        handler,
                        composer8,
                        0
                    );
                }
                return z_2.a;
            case 8:
                o_2 composer9 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer9.D()) {
                    composer9.T();
                } else {
                    // Same ActionIconButton call as kind 1.
                    NavAction action3 = NavAction.OpenDrawer;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionIconButton(
                        action3,
                        handler,
                        null,
                        null,
                        null,
                        false,
                        composer9,
                        6,
                        60
                    );
                }
                return z_2.a;
            case 9:
                o_2 composer10 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer10.D()) {
                    composer10.T();
                } else {
                    // Same Settings RouteAction as kind 5.
                    ScreenRoute route3 = ScreenRoute.Settings;
                    q5.b_2 handler = this.content;
                    TopBarActions.RouteAction(
                        route3,
                        handler,
                        composer10,
                        0
                    );
                }
                return z_2.a;
            case 10: {
                o_2 composer11 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer11.D()) {
                    composer11.T();
                } else {
                    // Same Settings RouteAction as kind 5.
                    ScreenRoute route2 = ScreenRoute.Settings;
                    q5.b_2 handler = this.content;
                    TopBarActions.RouteAction(
                        route2,
                        handler,
                        composer11,
                        0
                    );
                }
                return z_2.a;
            }
            case 11:
                o_2 composer12 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer12.D()) {
                    composer12.T();
                } else {
                    // Kinds 11 and 12 emit the close control, an ActionButton for NavAction.Close
                    // labelled by R.string.closeAction.
                    NavAction action4 = NavAction.Close;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionButton(
                        action4,
                        handler,
                        R.string.closeAction,
                        null,
                        null,
                        false,
                        composer12,
                        6
                    );
                }
                return z_2.a;
            case 12:
                o_2 composer13 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer13.D()) {
                    composer13.T();
                } else {
                    // Same close control as kind 11.
                    NavAction action4 = NavAction.Close;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionButton(
                        action4,
                        handler,
                        R.string.closeAction,
                        null,
                        null,
                        false,
                        composer13,
                        6
                    );
                }
                return z_2.a;
            case 13: {
                o_2 composer14 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer14.D()) {
                    composer14.T();
                } else {
                    // Kinds 13 and 14 and every unlisted kind emit the menu control: OpenDrawer,
                    // as in kind 0, but labelled by R.string.menuAction.
                    NavAction action5 = NavAction.OpenDrawer;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionButton(
                        action5,
                        handler,
                        R.string.menuAction,
                        null,
                        null,
                        false,
                        composer14,
                        6
                    );
                }
                return z_2.a;
            }
            case 14:
                o_2 composer15 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer15.D()) {
                    composer15.T();
                } else {
                    // Same menu control as kind 13.
                    NavAction action6 = NavAction.OpenDrawer;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionButton(
                        action6,
                        handler,
                        R.string.menuAction,
                        null,
                        null,
                        false,
                        composer15,
                        6
                    );
                }
                return z_2.a;
            default:
                o_2 composer16 = (o_2) composer;
                if ((((Number) changed).intValue() & 3) == 2 && composer16.D()) {
                    composer16.T();
                } else {
                    // Reached by any kind below 0 or above 14; it renders exactly what kinds 13
                    // and 14 render, so an out-of-range kind does not fail and shows the menu
                    // control.
                    NavAction action6 = NavAction.OpenDrawer;
                    q5.b_2 handler = this.content;
                    IconButtonRow.ActionButton(
                        action6,
                        handler,
                        R.string.menuAction,
                        null,
                        null,
                        false,
                        composer16,
                        6
                    );
                }
                return z_2.a;
        }
    }
}
