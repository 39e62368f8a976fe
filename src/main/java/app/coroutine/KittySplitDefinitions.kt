package app.coroutine

import app.model2.ParticipantShare

/** Two-argument functions merged into one class (kind): 22 sets whether a share's weight was set by hand. */
class KittySplitDefinitions(private val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(receiver: Any?, value: Any?): Any? = when (kind) {
        22 -> (receiver as ParticipantShare).copy(weightTouched = value as Boolean)
        else -> throw IllegalArgumentException("no function of kind $kind")
    }
}
