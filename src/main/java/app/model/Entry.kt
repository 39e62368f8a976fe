/*
 * Holds one serializable entry of fifteen properties, the last three optional and null by default.
 * The companion array lines up with those properties by position and gives a serializer only at
 * slots 9 to 11, which EntrySerializer reads by those indices.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.ArrayListSerializer

@Serializable
data class Entry(
    val amount: Double,
    val currency: String,
    val cursor: String,
    val date: Icon,
    val description: String,
    val homeCurrencyAmount: Double,
    val id: String,
    val isConverted: Boolean,
    val participantId: String,
    val shares: List<Share>,
    val splitMode: SplitMode,
    val type: EntryType,
    val exchangeRate: Double? = null,
    val exchangeRateDate: Icon? = null,
    val receiverParticipantId: String? = null
) {
    companion object Companion {
        /**
         * Index i matches the i-th constructor property. Null slots are handled by fixed
         * serializers in EntrySerializer instead.
         */
        val typeParametersSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, null, null, null, null, null, null, ArrayListSerializer(Share.serializer()), SplitMode.serializer(), EntryType.serializer(), null, null, null)
    }
}
