/*
 * Suspending entry point that hands a new CursorTask for the captured CursorAnimation to
 * Coroutines.scoped.
 */
package app.state

import app.coroutine.Coroutines
import app.textinput.CursorAnimation
import app.textinput.CursorTask

class ProgressJob(private val owner: CursorAnimation) {
    suspend fun run() {
        Coroutines.scoped(CursorTask(owner, null))
    }
}
