/*
 * Picks one of two binary operations by kind: kind 0 resets a URL builder from a fallback address,
 * appends an encoded path and adds query parameters; any other kind writes a selected participant
 * share's fields into a state holder.
 */
package app.tracking

import app.core.UrlBuilder
import app.core.UrlParser
import app.support.CommonUtils
import app.layout.CardGrid
import app.coroutine.SegmentEncoder
import app.coroutine.KittySplitDefinitions
import app.model2.ParticipantShare
import app.model2.ShareMember
import app.state2.StateHolder
import app.kitty3.IllegalWeight
import app.validation.Validator
import com.google.android.gms.internal.measurement.UrlPathWriter

internal class UrlComposer(
    private val payload: Any?,
    private val entry: Any?,
    private val config: Any?,
    private val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(receiver: Any?, argument: Any?): Any = when (kind) {
        0 -> {
            val current = receiver as UrlBuilder
            val parsed = argument as UrlBuilder
            val pathBuilder = UrlBuilder().apply {
                UrlParser.parseInto(this, (payload as EndpointConfig).fallbackIcon)
            }
            CardGrid.takeFrom(current, pathBuilder)
            val query = entry as QueryEntry
            val queryConfig = config as QueryConfig
            // Joins with exactly one slash, each segment transformed by SegmentEncoder(4): base
            // "/api/" and path "/v1/items" give "/api/v1/items", while an empty path adds a single
            // "/".
            UrlPathWriter.setEncodedPath(
                builder = current,
                path = UrlPathWriter.encodedPath(current).trimEnd('/') +
                    query.path
                        .trimStart('/')
                        .split("/")
                        .joinToString(prefix = "/", separator = "/", transform = SegmentEncoder(4)),
            )
            // Null values are skipped and each other value becomes its own entry under the key, so
            // [1, null, 2] adds two parameters.
            query.parameters.forEach { (key, values) ->
                values.forEach { value ->
                    value?.let { valid -> queryConfig.url.parameters.append(key, valid.toString()) }
                }
            }
            Unit
        }
        else -> {
            val state = receiver as StateHolder<*>
            val share = argument as ParticipantShare
            if (share.isSelected) {
                state.update(CommonUtils.createBoolSpec(ParticipantShare.Companion), payload as String)
                // A non-null entry is stored and the other field cleared; null instead clears it
                // and stores IllegalWeight.
                val fixedKg = entry as Double?
                if (fixedKg != null) {
                    state.update(CommonUtils.createStringSpec(ParticipantShare.Companion), fixedKg)
                    state.update(CommonUtils.createDoubleSpec(ParticipantShare.Companion), null)
                } else {
                    state.update(CommonUtils.createStringSpec(ParticipantShare.Companion), null)
                    state.update(CommonUtils.createDoubleSpec(ParticipantShare.Companion), IllegalWeight.INSTANCE)
                }
                val valid = Validator(SegmentEncoder(14), KittySplitDefinitions(22))
                // False only when the entry equals the member's default weight: 1.0 against a
                // default of 1.0 gives false, while 2.0 or null gives true.
                state.update(valid, !(fixedKg != null && (config as ShareMember).defaultWeight == fixedKg))
            }
            Unit
        }
    }
}
