/*
 * Lazy value holder: getValue runs the initializer on first use and publishes the result into n
 * with a compare-and-set, so threads that race all end up returning the one stored value. Until
 * then n holds the UninitializedValue sentinel, which isInitialized and toString test.
 */
package app.util2;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.jvm.functions.Function0;

public final class SafeLazyImpl implements LazyHolder, Serializable {
   public static final AtomicReferenceFieldUpdater valueUpdater;
   /**
    * Cleared after a successful store so the initializer and what it captures can be garbage
    * collected.
    */
   public volatile Function0 initializer;
   // Named "n" because valueUpdater looks the field up by that name.
   public volatile Object n = UninitializedValue.INSTANCE;

   static {
      valueUpdater = AtomicReferenceFieldUpdater.newUpdater(SafeLazyImpl.class, Object.class, "n");
   }

   @Override
   public final boolean isInitialized() {
      return this.n != UninitializedValue.INSTANCE;
   }

   @Override
   public final Object getValue() {
      Object current = this.n;
      UninitializedValue uninitialized = UninitializedValue.INSTANCE;
      if (current != uninitialized) {
         return current;
      }

      Function0 initializer = this.initializer;
      if (initializer != null) {
         Object computed = initializer.invoke();
         AtomicReferenceFieldUpdater updater = valueUpdater;
         // Several threads may compute a value; the first one stored wins.
         do {
            if (updater.compareAndSet(this, uninitialized, computed)) {
               this.initializer = null;
               return computed;
            }
         } while (updater.get(this) == uninitialized);
      }

      return this.n;
   }

   @Override
   public final String toString() {
      String lazyValue;
      // Reads the value only when it is already stored, so toString never runs the initializer.
      if(this.isInitialized()) {
         lazyValue = String.valueOf(this.getValue());
      } else {
         lazyValue = "Lazy value not initialized yet.";
      }

      return lazyValue;
   }
}
