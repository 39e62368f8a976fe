package app.kitty.state;

/**
 * Abstract navigation state that adds no members beyond NavigationState.
 */
public abstract class NavStateReady implements NavigationState {
    /** The participants list (ManageParticipantsState) in the participants screen's state, when it is there. */
    public static final arrow.optics.POptional<Object, Object, ManageParticipantsState, ManageParticipantsState> requestState = ParticipantsRemoval.participantsOptic();
}
