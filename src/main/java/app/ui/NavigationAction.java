/*
 * Zero-argument callback that sends one fixed value to a handler, chosen by mode. Modes 0 to 6, 14
 * and any unknown mode send a Boolean. Modes 7 to 9 send a ScreenRoute tab, mode 10 sends
 * NavAction.NavigateBack, and modes 11 to 13 send a destination singleton. Nothing at call time
 * affects the value, so a given instance sends the same thing on every invoke.
 */
package app.ui;

import callbacks.ActionHandler;

import app.model2.EntriesObject;
import app.model2.OverviewObject;
import app.model2.SettingsObject;

import common.UnitValue;

import kotlin.jvm.functions.Function0;

public final class NavigationAction implements Function0 {
    public final int mode;
    /**
     * Receives values of several types depending on mode, so it must accept Boolean, ScreenRoute,
     * NavAction and the destination objects.
     */
    public final ActionHandler onEvent;

    /**
     * Any int is accepted; values outside 0 to 14 fall to the default branch and send false.
     */
    public NavigationAction(int mode, ActionHandler onEvent) {
        this.mode = mode;
        this.onEvent = onEvent;
    }

    /**
     * Fixes mode 10, so invoke on this instance sends NavAction.NavigateBack.
     */
    public NavigationAction(ActionHandler onEvent) {
        this.mode = 10;
        NavAction openDrawer = NavAction.OpenDrawer;
        this.onEvent = onEvent;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        ActionHandler onEvent = this.onEvent;
        switch(mode) {
            // Modes 0, 1, 2 and 5 send false.
            case 0: {
                Boolean value = false;
                onEvent.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 1: {
                Boolean value = false;
                onEvent.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 2: {
                Boolean value = false;
                onEvent.invoke(value);
                return UnitValue.INSTANCE;
            }
            // Modes 3, 4, 6 and 14 send true.
            case 3: {
                Boolean value = true;
                onEvent.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 4: {
                Boolean value = true;
                onEvent.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 5: {
                Boolean value = false;
                onEvent.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 6: {
                Boolean value = true;
                onEvent.invoke(value);
                return UnitValue.INSTANCE;
            }
            case 7: {
                // Tab modes map as follows: 7 to Overview, 8 to Entries and 9 to Settings.
                ScreenRoute tab = ScreenRoute.Overview;
                onEvent.invoke(tab);
                return UnitValue.INSTANCE;
            }
            case 8: {
                ScreenRoute tab = ScreenRoute.Entries;
                onEvent.invoke(tab);
                return UnitValue.INSTANCE;
            }
            case 9: {
                ScreenRoute tab = ScreenRoute.Settings;
                onEvent.invoke(tab);
                return UnitValue.INSTANCE;
            }
            case 10: {
                NavAction action = NavAction.NavigateBack;
                onEvent.invoke(action);
                return UnitValue.INSTANCE;
            }
            case 11: {
                // Modes 11 to 13 send the shared INSTANCE singletons, not new objects.
                SettingsObject destination = SettingsObject.INSTANCE;
                onEvent.invoke(destination);
                return UnitValue.INSTANCE;
            }
            case 12: {
                EntriesObject destination = EntriesObject.INSTANCE;
                onEvent.invoke(destination);
                return UnitValue.INSTANCE;
            }
            case 13: {
                OverviewObject destination = OverviewObject.INSTANCE;
                onEvent.invoke(destination);
                return UnitValue.INSTANCE;
            }
            case 14: {
                Boolean value = true;
                onEvent.invoke(value);
                return UnitValue.INSTANCE;
            }
            // For example, mode -1 or 15 arrives here and sends false.
            default: {
                Boolean value = false;
                onEvent.invoke(value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
