/*
 * Holds the editable state of a kitty together with its overview, currency choices, dialog flags
 * and the shared loading and error fields. Its serialization goes through
 * EditKittyStateSerializer.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Currency2
import app.model2.Kitty
import app.model2.Overview
import app.net.ValidationError
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer

@Serializable(with = EditKittyStateSerializer::class)
data class EditKittyState(
    val kitty: Kitty,
    val overview: Overview,
    val currencies: List<Currency2>,
    val currency: Currency2,
    val eventName: String,
    val eventNameError: ValidationError? = null,
    val showDeleteKittyReferenceDialog: Boolean = false,
    val showDeleteKittyDialog: Boolean = false,
    val showErrors: Boolean = false,
    override val loading: Boolean = false,
    override val error: ActionError? = null,
) : EditKittyViewModelState() {

    /**
     * Entries are indexed by constructor parameter order. The serializer reads index 2 with !! and
     * casts indices 5 and 10, so those three entries must stay non-null and in place.
     */
    companion object {
        /** Element serializers by element index; null where the element uses a plain serializer. */
        @JvmField
        val serializers: Array<KSerializer<*>?> = arrayOf(
            null,
            null,
            ListSerializer(Currency2.serializer()),
            null,
            null,
            app.net.NetValidationErrorSerializer,
            null,
            null,
            null,
            null,
            app.kitty3.ActionErrorSerializer,
        )
    }
}
