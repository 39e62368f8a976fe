/*
 * serializer() returns the shared MaximumParticipantsReachedSerializer.INSTANCE, the same object
 * on every call.
 */
package app.net;

import V5.a_2;

public final class MaximumParticipantsReachedCompanion {
    public final a_2 serializer() {
        return MaximumParticipantsReachedSerializer.INSTANCE;
    }
}
