/*
 * Summarises a kitty: entry count, total cost, a foreign-currency flag and its settlements, whose
 * list serializer comes from the companion array.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = KittyOverviewDataSerializer::class)
data class KittyOverviewData(
    val entryCount: Int,
    val eventTotalCost: Double,
    val hasForeignCurrencyEntries: Boolean,
    val settlements: List<Settlement>,
) {
    /**
     * Slots follow the descriptor order in KittyOverviewDataSerializer, and only slot 3 is read
     * there.
     */
    companion object {
        // Per-element serializers; only the list element needs one here.
        internal val typeSerializers: Array<KSerializer<*>?> =
            arrayOf(null, null, null, ListSerializer(SettlementSerializer))
    }
}
