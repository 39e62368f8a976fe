package app.state

import app.gestures.Gestures
import app.pointer.EventPass
import app.pointer.PointerChange
import app.pointer.PointerIds
import app.pointer.PointerScope

/**
 * Reports a press to [owner], waits until that pointer is no longer pressed and then reports the release.
 */
class ResultLoader(private val owner: DragObserver) {
    suspend fun load(input: PointerScope) {
        val pointer = Gestures.awaitPress(input)
        val recording = pointer.position
        owner.onDown()
        var draft = input.awaitEvent(EventPass.Main)
        while ((draft.changes as List<*>).any { elem ->
                val s = elem as PointerChange
                PointerIds.same(s.id, pointer.id) && s.pressed
            }
        ) {
            draft = input.awaitEvent(EventPass.Main)
        }
        owner.onUp()
    }
}
