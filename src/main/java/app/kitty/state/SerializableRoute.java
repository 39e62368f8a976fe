/*
 * Abstract serializable base of routes, whose companion serves a serializer kept in a holder
 * created during class initialization.
 */
package app.kitty.state;

import app.kitty3.SealedDescriptorSupplier;
import app.scaffold.ScreenScaffold;
import app.util2.LazyMode;
import kotlinx.serialization.Serializable;

@Serializable
public abstract class SerializableRoute implements NavigationState {
   public static final SerializableRouteCompanion Companion = new SerializableRouteCompanion();
   public static final Object lazySerializer;

   static {
      // Companion code casts this object to LazyHolder and reads it on each serializer() call.
      lazySerializer = ScreenScaffold.lazy(LazyMode.PUBLICATION, new SealedDescriptorSupplier(26));
   }
}
