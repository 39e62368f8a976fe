/*
 * serializer() returns the shared ParticipantNameTakenSerializer.INSTANCE, the same object on
 * every call.
 */
package app.net;

import V5.a_2;

public final class ParticipantCompanion {
    public final a_2 serializer() {
        return ParticipantNameTakenSerializer.INSTANCE;
    }
}
