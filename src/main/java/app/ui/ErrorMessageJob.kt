/*
 * Turns an action error into UI reactions, testing the branches in order so that only the first
 * match acts. Some errors clear the error state through onErrorDismiss, and others post a string
 * resource through onShowInfoMessage. A null error, or an AppOutdated error outside the first two
 * branches, does nothing.
 */
package app.ui

import android.content.Context
import app.R
import app.kitty3.ActionError
import app.kitty3.AppOutdated
import app.kitty3.KittyNotFound
import app.kitty3.NetworkError
import app.kitty3.NoViewingParticipant
import messaging.Messenger

fun ErrorMessageJob(
    error: ActionError?,
    onErrorDismiss: (() -> Unit)?,
    onShowInfoMessage: Messenger,
    context: Context,
    downloadResultErrorMessage: Function3<*, *, *, *>?
) {
    when {
        error is NoViewingParticipant -> {
            onErrorDismiss?.invoke()
            onShowInfoMessage.showMessage(1, context.getString(R.string.error_no_viewing_participant))
        }
        error is KittyNotFound -> {
            onErrorDismiss?.invoke()
        }
        // This branch must stay above the general one, because a NetworkError also satisfies that
        // branch's test and would otherwise get the ladder-load message. A null
        // downloadResultErrorMessage suppresses both message branches.
        error != null && downloadResultErrorMessage != null && error !is AppOutdated && error is NetworkError -> {
            onShowInfoMessage.showMessage(1, context.getString(R.string.error_network_retry))
        }
        error != null && downloadResultErrorMessage != null && error !is AppOutdated -> {
            onShowInfoMessage.showMessage(1, context.getString(R.string.error_ladder_load))
        }
    }
}
