/*
 * When invoked, it suspends while establishInputSession opens an input session for owner with
 * state.
 */
package input

import kotlinx.coroutines.CoroutineScope
import platform.establishInputSession

class TextFieldCollector(
    val owner: TextInputAdapter,
    val state: InputRequest,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        establishInputSession(owner, state)
    }
}
