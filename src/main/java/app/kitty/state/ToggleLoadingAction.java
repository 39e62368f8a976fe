package app.kitty.state;

import app.flow2.FlowCollector;
import app.model2.Kitty;
import app.util2.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * The emitted value is ignored; kind alone decides which state is written on each emission.
 */
public final class ToggleLoadingAction implements FlowCollector {
   public final EditKittyViewModel store;
   public final Kitty event;
   public final int kind;

   public ToggleLoadingAction(EditKittyViewModel store, Kitty event, int kind) {
      this.kind = kind;
      this.store = store;
      this.event = event;
   }

   @Override
   public final Object emit(Object value, Continuation completion) {
      switch(this.kind) {
      // Kind 0 (deleted on the server) writes the deleted state with referenceDeleted false; every
      // other kind (only forgotten here) with referenceDeleted true. Both carry the event name.
      case 0: {
         EditKittyViewModel store = this.store;
         MutableStateFlow stateFlow = store.getMutableState();
         Object previous;

         // Repeats until the flow accepts the state rebuilt from the current one.
         do {
            previous = stateFlow.getValue();
            store.setState(new KittyDeletedEvent(this.event.getEventName(), false, false, null));
         } while(!stateFlow.compareAndSet(previous, store.getState()));

         return Unit.INSTANCE;
      }
      default: {
         EditKittyViewModel store = this.store;
         MutableStateFlow stateFlow = store.getMutableState();
         Object previous;

         do {
            previous = stateFlow.getValue();
            store.setState(new KittyDeletedEvent(this.event.getEventName(), true, false, null));
         } while(!stateFlow.compareAndSet(previous, store.getState()));

         return Unit.INSTANCE;
      }
      }
   }
}
