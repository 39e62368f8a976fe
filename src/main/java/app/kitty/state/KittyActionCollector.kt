/*
 * Turns payment events into screen states on the owner's kittyFlow, with mode selecting the
 * handling. Mode 0 builds a whole new state from a kitty search outcome and assigns it. Mode 1 and
 * every other mode only patch the current state through update: they flag loading or show failures
 * in the manage-participants or ready sub-state, and ignore Success.
 */
package app.kitty.state

import app.kitty.Failure
import app.kitty3.FoundResult
import app.kitty3.FoundWithoutViewingParticipant
import app.kitty3.FoundWriteKey
import app.kitty3.KittyNotFound
import app.kitty.Loading
import app.kitty.PaymentEvent
import app.kitty3.SearchResult
import app.kitty3.Success
import app.util.updated
import arrow.optics.copy
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class KittyCollector(
    private val owner: KittyViewModel4,
    private val mode: Int,
) : FlowCollector<PaymentEvent<*>> {
    override suspend fun emit(value: PaymentEvent<*>) {
        when (mode) {
            0 -> showResult(value)
            1 -> {
                // Any other event, Success included, leaves the state untouched.
                if (value is Failure) {
                    owner.kittyFlow.update { current -> updated(current) { it.showFailure(value) } }
                } else if (value is Loading) {
                    owner.kittyFlow.update { current ->
                        current.copy { KittyScreenState.manageParticipants.loading set true }
                    }
                }
            }
            else -> {
                when (value) {
                    is Failure -> owner.kittyFlow.update { current -> updated(current) { it.showFailure(value) } }
                    is Loading -> owner.kittyFlow.update { current ->
                        current.copy { KittyScreenState.kittyReadyState.loading set true }
                    }
                    is Success<*> -> Unit
                }
            }
        }
    }

    private suspend fun showResult(value: PaymentEvent<*>) {
        val state = owner.kittyFlow
        val newState: KittyScreenState = when (value) {
            is Failure -> {
                val error = value.error
                // Failures other than KittyNotFound become a non-loading initial state holding the
                // error.
                if (error !is KittyNotFound) {
                    KittyInitialState(false, error)
                } else {
                    val kittyKey = owner.kittyKey
                    // The key is kept only when the error says the database still references it.
                    val knownKey = if (error.dbHasReference) kittyKey else null
                    // The local record for the key is deleted on every not-found, whatever
                    // dbHasReference says.
                    val removed = owner.repository.kittyDao.delete(listOf(kittyKey))
                    println("init KittyNotFound: $knownKey, $removed")
                    KittyNotFoundState(knownKey, removed)
                }
            }
            is Loading -> KittyInitialState()
            is Success<*> -> when (val data = value.data as SearchResult) {
                is FoundResult -> {
                    val overview = data.overview
                    val kitty = data.kitty
                    // A found kitty with entryCount 0 gets the empty state, and any other count
                    // gets the ready state.
                    if (overview.entryCount == 0) {
                        KittyEmptyState(kitty)
                    } else {
                        // The fifth argument is true only when the kitty is not upgraded, not
                        // pending an upgrade and not read-only; the last two arguments pass false
                        // and null.
                        KittyReadyState(
                            kitty,
                            overview,
                            kitty.needsUpgradeExceedsMaxParticipants,
                            kitty.needsUpgradeUsesDefaultWeights,
                            !kitty.upgraded && !kitty.upgradePending && !kitty.readOnly,
                            false,
                            null,
                        )
                    }
                }
                is FoundWithoutViewingParticipant -> NoViewingParticipantState(data.kittyWithoutViewingParticipant, false, null)
                is FoundWriteKey -> KittyWriteKeyState(data.kittyKey)
            }
        }
        // A plain assignment replaces the previous state outright, unlike the update calls of the
        // other modes.
        state.value = newState
    }
}
