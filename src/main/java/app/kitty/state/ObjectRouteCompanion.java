/*
 * Companion whose serializer() returns the AddOrUpdateEntryInitialStateSerializer singleton.
 */
package app.kitty.state;

import kotlinx.serialization.KSerializer;

public final class ObjectRouteCompanion {
   public final KSerializer serializer() {
      return AddOrUpdateEntryInitialStateSerializer.INSTANCE;
   }
}
