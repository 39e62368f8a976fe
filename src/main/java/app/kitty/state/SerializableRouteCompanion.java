/*
 * Reads SerializableRoute's lazy holder and casts its value to KSerializer, giving the serializer
 * for that route base.
 */
package app.kitty.state;

import app.util2.LazyHolder;
import kotlinx.serialization.KSerializer;

public final class SerializableRouteCompanion {
   public final KSerializer serializer() {
      return (KSerializer)((LazyHolder)SerializableRoute.lazySerializer).getValue();
   }
}
