package app.kitty.state;

/**
 * State of the participants screen (KittyViewModel2): InitialState2, then ManageParticipantsState.
 */
public abstract class NavStateReady implements NavigationState {
    /** The participants list (ManageParticipantsState) in the participants screen's state, when it is there. */
    public static final arrow.optics.POptional<Object, Object, ManageParticipantsState, ManageParticipantsState> requestState = ParticipantsRemoval.participantsOptic();
}
