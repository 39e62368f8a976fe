package app.coroutine

import app.model2.ParticipantShare
import io.ktor.http.encodeURLPathPart

/**
 * One-argument functions merged into one class (kind): 4 encodes a URL path segment (Ktor's
 * encodeURLPathPart), 14 reads whether a share's weight was set by hand. The result type is the caller's.
 */
class SegmentEncoder<R>(private val kind: Int) : (Any?) -> R {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): R = when (kind) {
        4 -> (value as String).encodeURLPathPart()
        14 -> (value as ParticipantShare).weightTouched
        else -> throw IllegalArgumentException("no function of kind $kind")
    } as R
}
