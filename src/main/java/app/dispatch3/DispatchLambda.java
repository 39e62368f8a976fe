/*
 * Composable lambda whose kind chooses a render call for the stored delegate. Kind 0 renders a
 * CardGrid with an ActionHandler, and any other kind passes a ProtoMessage to V1_2.l. Both paths
 * set bit 0 of the saved flags, pass them through ChangedFlags.update, and return Unit.
 */
package app.dispatch3;

import app.compose.util.CardGrid;

import com.google.android.gms.internal.measurement.V1_2;

import app.util2.Unit;

import function.ActionHandler;
import function.Function2;

import model.ProtoMessage;

import runtime.ChangedFlags;
import runtime.Composer;

public final class DispatchLambda implements Function2 {
    public final int kind;
    public final Object delegate;
    public final int flags;

    public DispatchLambda(int flags, int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object compose, Object unused) {
        Composer composer = (Composer) compose;
        ((Integer) unused).intValue();
        switch (this.kind) {
            case 0:
                // Sets the lowest bit before updating; for example, flags 4 become 5.
                int changed = ChangedFlags.update(this.flags | 1);
                CardGrid.render((ActionHandler) this.delegate, composer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = ChangedFlags.update(this.flags | 1);
                V1_2.l((ProtoMessage) this.delegate, composer, changed2);
                return Unit.INSTANCE;
        }
    }
}
