package app.kitty.state;

import serialization.Serializer;

/**
 * Returns the single AddOrUpdateParticipantFormStateSerializer instance directly, with no lazy
 * holder.
 */
public final class NavHomeCompanion {

    public final Serializer serializer() {
        return AddOrUpdateParticipantFormStateSerializer.INSTANCE;
    }
}
