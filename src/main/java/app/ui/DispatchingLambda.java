/*
 * One Callback2 class serves many small calls: lambdaId picks the target, and the two untyped
 * fields first and second are cast to that target's parameter types. Every branch forces bit 0 of
 * changed before passing it to updateChanged, passes the UiComposer taken from the first invoke
 * argument, and returns Completed.INSTANCE. Ids 0 through 10 have their own branch. Any other id,
 * including a negative one, falls into the default branch.
 */
package app.ui;

import callbacks.ActionHandler;
import callbacks.Callback2;
import cards.CardGrid;
import com.google.android.gms.internal.measurement.V1_2;
import com.google.android.gms.internal.measurement.u1_2;
import composition.Flags;
import composition.UiComposer;
import core.Completed;
import formfields.FormFields;
import forms.FormState;
import icons.AppIcon;
import java.util.List;
import app.model2.DeletedKitty;
import app.model2.Entry;
import app.model2.ItemModel;
import app.model2.Kitty;
import app.model2.Participant;
import modifiers.ComposeModifier;
import scaffold.ScreenScaffold;
import sections.PageSection;
import spec.Spec;
import split.SplitState;
import app.kitty.state.ContactUsState;
import app.kitty.state.NavLoaderViewModel;
import app.kitty.state.NavTimerViewModel;

public final class DispatchingLambda implements Callback2 {
    /**
     * lambdaId selects the branch in invoke. It must agree with the runtime types stored in first
     * and second, because a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public final int lambdaId;
    public final Object first;
    public final Object second;
    public final int changed;

    /**
     * The parameter order differs from the field order: changed comes first, then lambdaId, then
     * the two payload objects.
     */
    public DispatchingLambda(int changed, int lambdaId, Object first, Object second) {
        this.lambdaId = lambdaId;
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int lambdaId = this.lambdaId;
        UiComposer composer = (UiComposer) p1;
        // Example: lambdaId 8 casts first to Entry and second to FormState and calls V1_2.d. A
        // lambdaId of 11 or -1 reaches default and casts second to Spec.
        switch (lambdaId) {
            case 0:
                {
                    // Every branch uses this same step: a stored changed of 2 reaches
                    // updateChanged as 3.
                    int changedFlags = Flags.updateChanged(changed | 1);
                    io.sentry.config.a_2.d((AppIcon) this.first, (ActionHandler) this.second, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 1:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    PageSection.Header((ComposeModifier) this.first, (String) this.second, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 2:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    // Here first must be an AppSection, not a model object.
                    ScreenScaffold.SectionHeader((AppSection) this.first, (ActionHandler) this.second, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 3:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    // Cases 3 and 4 both call into u1_2 with an ActionHandler as second. They
                    // differ only in the state type held in first and in the method called.
                    u1_2.c((ContactUsState) this.first, (ActionHandler) this.second, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 4:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    u1_2.d((NavLoaderViewModel) this.first, (ActionHandler) this.second, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 5:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    // Case 5 keeps the handler-as-second shape but targets CardGrid.TimerCard with
                    // a timer view model.
                    CardGrid.TimerCard((NavTimerViewModel) this.first, (ActionHandler) this.second, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 6:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    // Here second is a SplitState rather than a handler, paired with a Kitty as
                    // first.
                    u1_2.o((Kitty) this.first, (SplitState) this.second, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 7:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    // first is cast to a raw List, so its element type is not checked at this
                    // point.
                    V1_2.k((List) this.first, (Participant) this.second, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 8:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    // Cases 8, 9 and 10 all expect a FormState in second. They differ only in the
                    // model type of first and in the V1_2 method called.
                    FormState formState = (FormState) this.second;
                    V1_2.d((Entry) this.first, formState, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 9:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    FormState formState = (FormState) this.second;
                    V1_2.j((ItemModel) this.first, formState, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            case 10:
                {
                    int changedFlags = Flags.updateChanged(changed | 1);
                    FormState formState = (FormState) this.second;
                    V1_2.m((DeletedKitty) this.first, formState, composer, changedFlags);
                    return Completed.INSTANCE;
                }
            default:
                {
                    // Default catches every id outside 0 to 10. A mistyped id therefore lands here
                    // and fails in the casts unless first and second happen to hold this branch's
                    // types.
                    int changedFlags = Flags.updateChanged(changed | 1);
                    Spec spec = (Spec) this.second;
                    FormFields.Field((io.sentry.f1_2) this.first, spec, composer, changedFlags);
                    return Completed.INSTANCE;
                }
        }
    }
}
