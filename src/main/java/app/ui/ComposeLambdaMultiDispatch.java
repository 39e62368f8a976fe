/*
 * Defers one of twenty-one call targets until it is invoked with a Composer, picking the target by
 * kind and casting the three stored objects to that target's parameter types. Constructors only
 * fill fields, so a mismatch between kind and the stored values shows up as a ClassCastException
 * when invoke runs, not at construction. Two constructors fix kind to 1 or 2 and place their typed
 * arguments where those cases read them; the general constructor relies on the caller to match
 * kind and types. Every branch forwards the Composer and the stored flags with 1 ORed in.
 */
package app.ui;

import base.Unit;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.u1_2;
import split.SplitState;
import app.kitty.state.CreateKittyViewModel;
import app.kitty.state.EventViewModel;
import app.kitty.state.InviteToKittyState;
import app.kitty.state.KittyDeletedState;
import app.kitty.state.KittyDetailViewModel;
import state.KittyScreenState;
import app.kitty.state.UpgradeSuccessful;
import app.kitty.state.UpgradeUnavailableState;
import state.KittyArchivedState;
import state.KittyMovedState;
import state.KittyRestoredState;
import app.kitty.state.ViewingParticipantNotSetState;
import app.model2.Entry;
import app.model2.Currency2;
import app.kitty.ui.UiHelpersKt;
import app.support.CommonUtils;
import lambdas.Spec;
import modifier.ComposeModifier;
import kotlin.jvm.functions.Function0;
import navhost.NavigationHost;
import expenses.ExpenseCardData;
import screens.KittyScreens;
import cards.CardGrid;
import ui.navigation.ComposableDestination;
import ui.navigation.KittyNavAction;
import ui.navigation.NavDestinations;
import widgets.ViewingParticipantHelpers;
import app.util.SharedHelpers;
import scaffold.ScreenScaffold;
import functions.OneArgFunction;
import functions.ThreeArgFunction;
import buttons.IconButtonRow;
import runtime.ChangedFlags;
import runtime.Composer;
import functions.Function2;

// Composable lambda whose target call is picked by kind; the three arguments are stored untyped.
public final class ComposeLambdaMultiDispatch implements Function2 {
    /**
     * Kinds 0 to 19 each name their own target; any other value reaches default.
     */
    public final int kind;
    /**
     * The meaning of first, second and third changes with kind: first is a String for kind 0 but a
     * CreateKittyViewModel for kind 4.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Captured flags; invoke ORs 1 into them before ChangedFlags.updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * General constructor: changedFlags comes first and kind second, then the three payloads in
     * the order the target case casts them.
     */
    public ComposeLambdaMultiDispatch(int changedFlags, int kind, Object first, Object second, Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 2 for CommonUtils.LabeledContent; the modifier goes into second and the label
     * into first, matching the casts in case 2.
     */
    public ComposeLambdaMultiDispatch(ComposeModifier modifier, String label, Spec content, int changedFlags) {
        this.kind = 2;
        this.second = modifier;
        this.first = label;
        this.third = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 1 for IconButtonRow.render; onAction is stored in second and title in first,
     * matching the casts in case 1.
     */
    public ComposeLambdaMultiDispatch(OneArgFunction onAction, String title, ThreeArgFunction content, int changedFlags) {
        this.kind = 1;
        NavigationAction openDrawer = NavigationAction.OpenDrawer;
        this.second = onAction;
        this.first = title;
        this.third = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Copies the fields to locals and switches on kind; each case returns at once, so no branch
     * falls through.
     */
    @Override public Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        int flags = this.changedFlags;
        int kind = this.kind;
        Composer composer = (Composer)composerArg;
        // The changed argument is cast to Integer, so any other Number type throws
        // ClassCastException here, and null passes the cast but fails at intValue.
        Integer changed = (Integer)changedArg;
        switch (kind) {
            // Kind 0 needs two Strings followed by an ExpenseCardData.
            case 0: {
                changed.intValue();
                SharedHelpers.ExpenseDetailsCard((String)first, (String)second, (ExpenseCardData)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 1: {
                changed.intValue();
                NavigationAction openDrawer = NavigationAction.OpenDrawer;
                IconButtonRow.render((OneArgFunction)second, (String)first, (ThreeArgFunction)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 2: {
                changed.intValue();
                CommonUtils.LabeledContent((ComposeModifier)second, (String)first, (Spec)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            // Kind 3 needs a NavigationHost, a NavDestinations and a OneArgFunction.
            case 3: {
                changed.intValue();
                KittyScreens.kittyNavHost((NavigationHost)first, (NavDestinations)second, (OneArgFunction)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            // Kinds 4 and 5 take the same three types, so an instance built for one also casts
            // cleanly for the other; only kind decides between CardGrid.render and
            // UiHelpersKt.ScreenContent.
            case 4: {
                changed.intValue();
                CardGrid.render((CreateKittyViewModel)first, (OneArgFunction)second, (ComposableDestination)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 5: {
                changed.intValue();
                UiHelpersKt.ScreenContent((CreateKittyViewModel)first, (OneArgFunction)second, (ComposableDestination)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            // Unlike kinds 4 and 5, kind 6 needs a KittyNavAction second and a OneArgFunction
            // third.
            case 6: {
                changed.intValue();
                io.sentry.config.a_2.a((CreateKittyViewModel)first, (KittyNavAction)second, (OneArgFunction)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            // Kind 7 has the same shape as kinds 4 and 5 except that its first value is an
            // EventViewModel.
            case 7: {
                changed.intValue();
                KittyScreens.eventContent((EventViewModel)first, (OneArgFunction)second, (ComposableDestination)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            // Kinds 8, 11, 12 and 14 to 19 share one shape: a state or view model first, a
            // OneArgFunction second and a Function0 third; only the first value's class differs
            // between them.
            case 8: {
                changed.intValue();
                KittyScreens.kittyDeletedContent((KittyDeletedState)first, (OneArgFunction)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            // Kind 9 takes a OneArgFunction first and two Function0 values after it.
            case 9: {
                changed.intValue();
                ScreenScaffold.scaffoldContent((OneArgFunction)first, (Function0)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            // Kind 10 needs an Entry, a Currency2 and a SplitState.
            case 10: {
                changed.intValue();
                u1_2.m((Entry)first, (Currency2)second, (SplitState)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 11: {
                changed.intValue();
                u1_2.f((InviteToKittyState)first, (OneArgFunction)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 12: {
                changed.intValue();
                u1_2.g((KittyScreenState)first, (OneArgFunction)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            // Kind 13 takes a ViewingParticipantNotSetState and two OneArgFunction values, with no
            // Function0.
            case 13: {
                changed.intValue();
                ViewingParticipantHelpers.showNotSet((ViewingParticipantNotSetState)first, (OneArgFunction)second, (OneArgFunction)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 14: {
                changed.intValue();
                KittyScreens.kittyDetailContent((KittyDetailViewModel)first, (OneArgFunction)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 15: {
                changed.intValue();
                KittyScreens.upgradeSuccessfulContent((UpgradeSuccessful)first, (OneArgFunction)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 16: {
                changed.intValue();
                KittyScreens.kittyMovedContent((KittyMovedState)first, (OneArgFunction)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 17: {
                changed.intValue();
                KittyScreens.kittyArchivedContent((KittyArchivedState)first, (OneArgFunction)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 18: {
                changed.intValue();
                KittyScreens.upgradeUnavailableContent((UpgradeUnavailableState)first, (OneArgFunction)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            case 19: {
                changed.intValue();
                KittyScreens.kittyRestoredContent((KittyRestoredState)first, (OneArgFunction)second, (Function0)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
            // Default covers every kind outside 0 to 19, negatives included; it needs a
            // OneArgFunction first and a ComposableDestination second and third, so an unexpected
            // kind with other payloads fails on these casts.
            default: {
                changed.intValue();
                V1_2.g((OneArgFunction)first, (ComposableDestination)second, (ComposableDestination)third, composer, ChangedFlags.updateChangedFlags(flags | 1));
                return unit;
            }
        }
    }
}
