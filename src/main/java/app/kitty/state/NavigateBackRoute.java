/*
 * Singleton serializable route for going back: any two instances are equal, the hash is a fixed
 * constant, it prints as NavigateBack, and its serializer comes from a holder built in the static
 * block.
 */
package app.kitty.state;

import app.kitty3.SealedDescriptorSupplier;
import app.scaffold.ScreenScaffold;
import app.util2.LazyHolder;
import app.util2.LazyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class NavigateBackRoute extends SerializableRoute {
   public static final NavigateBackRoute INSTANCE;
   public static final Object lazySerializer14;

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // A type check alone decides equality, since the class has no fields.
         return other instanceof NavigateBackRoute;
      }
   }

   @Override
   public final int hashCode() {
      return 646473571;
   }

   public final KSerializer serializer() {
      // Casts the held object to LazyHolder and its value to KSerializer on each call.
      return (KSerializer)((LazyHolder)lazySerializer14).getValue();
   }

   @Override
   public final String toString() {
      return "NavigateBack";
   }

   static {
      NavigateBackRoute route = new NavigateBackRoute();
      INSTANCE = route;
      lazySerializer14 = ScreenScaffold.lazy(LazyMode.PUBLICATION, new SealedDescriptorSupplier(27));
   }
}
