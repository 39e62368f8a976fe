/*
 * Replays a ParticipantSection call with two participants, a callback and a list, returning
 * c5.z_2.a. Selector 0 calls show, and any other selector calls showCompact.
 */
package app.ui;

import java.util.List;

import app.model2.Participant;

import app.sections.ParticipantSection;

public final class PairListComposable implements q5.d {
    public final int selector;
    public final Participant first;
    public final Participant second;
    public final q5.b_2 callback;
    public final List items;
    public final int changedBits;

    public PairListComposable(Participant first, Participant second, q5.b_2 callback, List items, int changedBits, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.items = items;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        W.o_2 composer = (W.o_2)object;
        switch (this.selector) {
            case 0: {
                // Both branches pass the same arguments, with changedBits bit 0 set through
                // W.b_2.z (for example 2 becomes 3). invoke's second argument is unused.
                ParticipantSection.show(this.first, this.second, this.callback, this.items, composer, W.b_2.z(this.changedBits | 1));
                return c5.z_2.a;
            }
        }
        ParticipantSection.showCompact(this.first, this.second, this.callback, this.items, composer, W.b_2.z(this.changedBits | 1));
        return c5.z_2.a;
    }
}
