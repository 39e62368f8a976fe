/*
 * serializer() returns AddOrUpdateParticipantInitialStateSerializer.INSTANCE, one shared object
 * for every call.
 */
package app.kitty.state;

import serialization.Serializer;

public final class NavSettingsCompanion {

    public final Serializer serializer() {
        return AddOrUpdateParticipantInitialStateSerializer.INSTANCE;
    }
}
