/*
 * A ValidationError that carries the participant limit maxAllowed, which defaults to 100. Equality
 * and hash depend only on that number. The two-argument constructor takes a seen1 bit mask and
 * requires bit 0 to be set.
 */
package app.net;

import Z5.a0_2;

import V5.i_2;

@i_2
public final class MaximumParticipantsReached extends ValidationError {
    public static final MaximumParticipantsReachedCompanion Companion = new MaximumParticipantsReachedCompanion();
    public final int maxAllowed;

    public MaximumParticipantsReached(int seen1, int maxAllowed) {
        // Bit 0 marks maxAllowed as supplied. With seen1 = 1 or 3 the value is stored; with 0 or
        // 2, a0_2.l gets the mask 1 and the serializer descriptor.
        if (1 == (seen1 & 1)) {
            this.maxAllowed = maxAllowed;
        } else {
            a0_2.l(seen1, 1, MaximumParticipantsReachedSerializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    public MaximumParticipantsReached() {
        this.maxAllowed = 100;
    }

    @Override
    public final boolean equals(Object other) {
        boolean isEqual = true;

        if (this != other) {
            if (other instanceof MaximumParticipantsReached) {
                final MaximumParticipantsReached maximumParticipantsReached = (MaximumParticipantsReached) other;

                if (this.maxAllowed != maximumParticipantsReached.maxAllowed) {
                    isEqual = false;
                }
            } else {
                isEqual = false;
            }
        }

        return isEqual;
    }

    @Override
    public final int hashCode() {
        // For example, maxAllowed 100 hashes to 100, which matches equals comparing only that
        // field.
        return this.maxAllowed;
    }

    @Override
    public final String toString() {
        return "MaximumParticipantsReached(maxAllowed=" + this.maxAllowed + ')';
    }
}
