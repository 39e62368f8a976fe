/*
 * Runs inside an Arrow optics copy block, where variant picks which state type and lens are
 * touched. 0 is the participant form and 1 is the kitty under edit. 2, 3 and any other number are
 * the failed, in-progress and pending upgrade sub-states of NavStateLoading.
 */
package app.kitty.state

import app.kitty3.ActionResult
import app.kitty3.ErrorState as AmountFieldHandler // the failure, which the merged lambdas cast to
import arrow.optics.Copy

// Clears the loading flag of the selected state and stores the result's error
class StateCopyConfigurer(
    private val result: ActionResult<*>,
    private val variant: Int,
) : (Copy<*>) -> Unit {
    /**
     * Copy<*> is cast to a concrete type with no runtime check, so the caller must pass the
     * variant that matches the state being copied.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: Copy<*>) {
        when (variant) {
            0 -> {
                with(state as Copy<AddOrUpdateParticipantViewModelState>) {
                    AddOrUpdateParticipantViewModelState.form.loading set false
                    // result must be an ErrorState, aliased here as AmountFieldHandler, or the
                    // cast throws. If the state is not the form variant, the optional lens leaves
                    // it unchanged.
                    AddOrUpdateParticipantViewModelState.form.error set (result as AmountFieldHandler).error
                }
            }
            1 -> {
                with(state as Copy<EditKittyViewModelState>) {
                    EditKittyViewModelState.kitty.loading set false
                    EditKittyViewModelState.kitty.error set (result as AmountFieldHandler).error
                }
            }
            2 -> {
                with(state as Copy<NavStateLoading>) {
                    NavStateLoading.upgradeFailed.loading set false
                    NavStateLoading.upgradeFailed.error set (result as AmountFieldHandler).error
                }
            }
            3 -> {
                with(state as Copy<NavStateLoading>) {
                    NavStateLoading.upgradeInProgress.loading set false
                    NavStateLoading.upgradeInProgress.error set (result as AmountFieldHandler).error
                }
            }
            else -> {
                with(state as Copy<NavStateLoading>) {
                    NavStateLoading.upgradePending.loading set false
                    NavStateLoading.upgradePending.error set (result as AmountFieldHandler).error
                }
            }
        }
    }
}
