/*
 * Request body for creating or updating an entry: amount, currency, date, description, paying
 * participant, split mode and entry type, plus an optional receiving participant and optional
 * shares. The companion keeps a table of serializers for some of its properties.
 */
package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

/**
 * CreateOrUpdateEntryRequest
 */
@Serializable
public data class CreateOrUpdateEntryRequest(
  public val amount: Double,
  public val currency: String,
  public val date: O5.r_2,
  public val description: String,
  public val participantId: String,
  public val splitMode: SplitMode,
  public val type: CreateEntryType,
  public val receiverParticipantId: String? = null,
  public val shares: List<CreateOrUpdateEntryShare>? = null,
) {
    public companion object {
        /**
         * Nine slots, one per constructor property in declaration order. Slots 5 and 6 are
         * splitMode and type. Slot 8 is shares, as a list through
         * CreateOrUpdateEntryShareSerializer. The other slots stay null.
         */
        public val serializers = arrayOfNulls<KSerializer<*>>(9)
        init {
            serializers[0] = null
            serializers[1] = null
            serializers[2] = null
            serializers[3] = null
            serializers[4] = null
            serializers[5] = SplitMode.serializer()
            serializers[6] = CreateEntryType.serializer()
            serializers[7] = null
            serializers.set(8, ListSerializer(CreateOrUpdateEntryShareSerializer))
        }
    }
}
