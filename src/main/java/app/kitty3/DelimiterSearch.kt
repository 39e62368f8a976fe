/*
 * Provides a two-argument callback that switches on kind. Kind 0 takes a StateHolder of SplitState
 * and a ValidationError and applies the error to the state. Kinds 1 and 2 take a CharSequence and
 * a start index and return a Pair of the match index and match length, or null when nothing
 * matches. The delimiters field is cast per kind: a Participant for 0, a List<String> for 1 and a
 * CharArray for 2.
 */
package app.kitty3

import app.model2.Participant
import app.state2.StateHolder

// Kind 0 validates the split state; kinds 1 and 2 search for any of the provided delimiters.
class DelimiterCallback(
    val kind: Int,
    val delimiters: Any,
    val ignoreCase: Boolean,
) : Function2<Any?, Any?, Any?> {
    /**
     * Builds a kind 0 callback, storing the participant in delimiters so the validation branch can
     * cast it back.
     */
    constructor(ignoreCase: Boolean, kitty: Participant) : this(0, kitty, ignoreCase)

    override fun invoke(
        first: Any?,
        second: Any?,
    ): Any? {
        return when (kind) {
            0 -> {
                val stateHolder = first as StateHolder<SplitState>
                val error = second as ValidationError
                // In kind 0, ignoreCase only picks between updateWith, which passes the
                // participant and a ShareUpdateCallback of kind 3 carrying the error, and a plain
                // update with the error.
                if (ignoreCase) {
                    stateHolder.updateWith(
                        io.sentry.config.a_2.t(SplitState),
                        ParticipantFunction(
                            6,
                            delimiters as Participant,
                            ShareUpdateCallback(
                                error,
                                3
                            )
                        )
                    )
                } else {
                    stateHolder.update(io.sentry.config.a_2.x(SplitState), error)
                }
                Unit
            }

            1 -> {
                val sequence = first as CharSequence
                val index = second as Int
                val delimiters = delimiters as List<String>
                // With one case-sensitive delimiter, indexOf answers directly. Several delimiters
                // or ignoreCase fall through to the position-by-position scan.
                val firstIndex: Pair<Int, String>? = if (!ignoreCase && delimiters.size == 1) {
                    val delimiter = delimiters.first()
                    val indexOfDelimiter = sequence.indexOf(delimiter, index, ignoreCase = false)
                    if (indexOfDelimiter < 0) null else indexOfDelimiter to delimiter
                } else {
                    // Positions run from the clamped start through the length, and at each one the
                    // delimiters are tried in list order. The earliest position wins, and a tie
                    // goes to the earlier entry; e.g. "a;b,c" with [",", ";"] from 0 yields (1,
                    // ";").
                    val startIndex = index.coerceAtLeast(0)
                    val lastIndex = sequence.length
                    val isString = sequence is String

                    (startIndex..lastIndex)
                        .firstNotNullOfOrNull { currentIndex ->
                            delimiters.firstOrNull { delimiter ->
                                if (isString) {
                                    delimiter.regionMatches(
                                        0,
                                        sequence as String,
                                        currentIndex,
                                        delimiter.length,
                                        ignoreCase
                                    )
                                } else {
                                    sequence.regionMatches(
                                        currentIndex,
                                        delimiter,
                                        0,
                                        delimiter.length,
                                        ignoreCase
                                    )
                                }
                            }?.let { currentIndex to it }
                        }
                }
                val first = firstIndex
                if (first == null) {
                    null
                } else {
                    // Reduces the match to its start and length, e.g. (1, ";") becomes (1, 1).
                    first.first to first.second.length
                }
            }

            else -> {
                val sequence = first as CharSequence
                val index = second as Int
                val indexOfDelimiter = sequence.indexOfAny(
                    delimiters as CharArray,
                    index,
                    ignoreCase
                )
                // A character delimiter always spans one character, so the length is fixed at 1.
                if (indexOfDelimiter < 0) null else indexOfDelimiter to 1
            }
        }
    }
}
