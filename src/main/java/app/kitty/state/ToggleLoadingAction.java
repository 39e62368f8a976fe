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
      // Kind 0 writes code 14 with flag false; every other kind writes code 12 with flag true.
      // Both carry the event name.
      case 0: {
         EditKittyViewModel store = this.store;
         MutableStateFlow stateFlow = store.stateFlow;
         Object previous;

         // Repeats until the flow accepts the state rebuilt from the current one.
         do {
            previous = stateFlow.getValue();
            store.setState(new KittyDeletedEvent(14, this.event.eventName, false));
         } while(!stateFlow.compareAndSet(previous, store.getState()));

         return Unit.INSTANCE;
      }
      default: {
         EditKittyViewModel store = this.store;
         MutableStateFlow stateFlow = store.stateFlow;
         Object previous;

         do {
            previous = stateFlow.getValue();
            store.setState(new KittyDeletedEvent(12, this.event.eventName, true));
         } while(!stateFlow.compareAndSet(previous, store.getState()));

         return Unit.INSTANCE;
      }
      }
   }
}
