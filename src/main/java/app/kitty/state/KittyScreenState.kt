package app.kitty.state

import app.kitty3.ActionError
import app.kitty3.ErrorState
import arrow.optics.Lens
import arrow.optics.Optional
import arrow.optics.Prism

/**
 * State of an opened group (KittyViewModel4): [Initial] while loading or on an error, [KittyNotFound],
 * [EmptyKittyState] (no entries yet), [OverviewState] (balances and settlements),
 * [ViewingParticipantNotSetState] (the user has not chosen who they are) and [RedirectState] (a
 * read-only key whose writable key this device knows). A NavigationState (app/screens/ScreenScaffold.java keeps one there).
 */
sealed class KittyScreenState : NavigationState {
    abstract override val loading: Boolean
    abstract override val error: ActionError?

    /** The same state, no longer loading and showing the error of [failure]. */
    fun showFailure(failure: ErrorState): KittyScreenState = when (this) {
        is Initial -> copy(loading = false, error = failure.error)
        is KittyNotFound -> copy(loading = false, error = failure.error)
        is EmptyKittyState -> copy(loading = false, error = failure.error)
        is OverviewState -> copy(loading = false, error = failure.error)
        is ViewingParticipantNotSetState -> copy(loading = false, error = failure.error)
        is RedirectState -> copy(loading = false, error = failure.error)
    }

    companion object {
        /** The state a group starts in: loading. */
        operator fun invoke(): KittyScreenState = Initial()

        /** The state where the user chooses their participant. */
        val manageParticipants: Prism<KittyScreenState, ViewingParticipantNotSetState> = Prism.instanceOf()

        /** The overview state. */
        val kittyReadyState: Prism<KittyScreenState, OverviewState> = Prism.instanceOf()
    }
}

@get:JvmName("participantNotSetLoading")
val <S> Optional<S, ViewingParticipantNotSetState>.loading: Optional<S, Boolean>
    get() = this + Lens(get = { it.loading }, set = { state, loading -> state.copy(loading = loading) })

@get:JvmName("overviewLoading")
val <S> Optional<S, OverviewState>.loading: Optional<S, Boolean>
    get() = this + Lens(get = { it.loading }, set = { state, loading -> state.copy(loading = loading) })

typealias KittyViewModelState = KittyScreenState
typealias KittyInitialState = Initial
typealias KittyNotFoundState = KittyNotFound
typealias KittyEmptyState = EmptyKittyState
typealias KittyReadyState = OverviewState
typealias NoViewingParticipantState = ViewingParticipantNotSetState
typealias KittyWriteKeyState = RedirectState

/** The collector of the group's results (KittyActionCollector.kt). */
typealias KittyResultCollector = KittyCollector

/** The view model of the group's overview. */
typealias KittyOverviewViewModel = KittyViewModel4
