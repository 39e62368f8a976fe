/*
 * Once the form's status is Completed, resets the repository status, then shows a string-resource
 * message through the host with code 1; for any other status it does nothing.
 */
package navigation

import android.content.Context
import group.GroupForm
import group.GroupRepository
import kotlinx.coroutines.CoroutineScope
import message.MessageHost
import status.Completed

class StringLoadCoroutine(
    private val item: GroupForm,
    private val repository: GroupRepository,
    private val callback: MessageHost,
    private val context: Context
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (item.status is Completed) {
            repository.resetStatus()
            val message = context.getString(2131689706)
            callback.show(1, message)
        }
    }
}
