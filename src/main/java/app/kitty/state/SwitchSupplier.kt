/*
 * Returns one of several values chosen by a numeric index: the create and edit initial states,
 * kotlinx serializers for those view-model states and for navigation objects, Unit, or a
 * repository holder. Every call builds its value anew, except where that value is a singleton
 * object, so a caller that needs a single instance has to keep the result. The file-level
 * suppression and the InternalSerializationApi opt-in let the code construct serialization
 * internals directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kitty.state

import app.errors.UnsupportedOperation
import app.service.RepositoryHolder
import app.support.Repository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer
import ui.navigation.ContactUs
import ui.navigation.CreateKitty
import ui.navigation.CreateKittyEventDetails
import ui.navigation.CreateKittyParticipants
import ui.navigation.CreateKittyYou
import ui.navigation.FirstTimeExperience
import ui.navigation.ImportObrenia
import ui.navigation.ObreniaList

// Shared factory for lazily created values, selected by index.
@OptIn(InternalSerializationApi::class)
class SwitchSupplier(private val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            // Initial is an object, so the same instance comes back on every call.
            0 -> CreateKittyViewModelState.Initial
            // The subclass array and the serializer array are matched by position, so a new
            // subclass must go in at the same index in both. The serial names mark each subtype in
            // encoded data, so changing one stops earlier encoded values from decoding.
            1 -> SealedClassSerializer(
                "com.kittysplit.shared.viewmodel.CreateKittyViewModelState",
                CreateKittyViewModelState::class,
                arrayOf(
                    CreateKittyState::class,
                    CreateKittyViewModelState.Initial::class,
                    CreateKittyViewModelState.KittyCreated::class
                ),
                arrayOf(
                    CreateKittyState.serializer(),
                    ObjectSerializer(
                        "com.kittysplit.shared.viewmodel.CreateKittyViewModelState.Initial",
                        CreateKittyViewModelState.Initial,
                        emptyArray()
                    ),
                    CreateKittyViewModelState.KittyCreated.serializer()
                ),
                emptyArray()
            )
            // Builds the same serializer as the Initial entry inside index 1, but as a separate
            // object.
            2 -> ObjectSerializer(
                "com.kittysplit.shared.viewmodel.CreateKittyViewModelState.Initial",
                CreateKittyViewModelState.Initial,
                emptyArray()
            )
            // This is a constructor call, so each call yields a new Initial built with its default
            // arguments.
            3 -> EditKittyViewModelState.Initial()
            // NavigateBack is an object and so gets an ObjectSerializer; the other three
            // subclasses use their generated serializers.
            4 -> SealedClassSerializer(
                "com.kittysplit.shared.viewmodel.EditKittyViewModelState",
                EditKittyViewModelState::class,
                arrayOf(
                    EditKittyViewModelState.Editing::class,
                    EditKittyViewModelState.Initial::class,
                    EditKittyViewModelState.Loaded::class,
                    EditKittyViewModelState.NavigateBack::class
                ),
                arrayOf(
                    EditKittyViewModelState.Editing.serializer(),
                    EditKittyViewModelState.Initial.serializer(),
                    EditKittyViewModelState.Loaded.serializer(),
                    ObjectSerializer(
                        "com.kittysplit.shared.viewmodel.EditKittyViewModelState.NavigateBack",
                        EditKittyViewModelState.NavigateBack,
                        emptyArray()
                    )
                ),
                emptyArray()
            )
            5 -> ObjectSerializer(
                "com.kittysplit.shared.viewmodel.EditKittyViewModelState.NavigateBack",
                EditKittyViewModelState.NavigateBack,
                emptyArray()
            )
            // Returns Unit rather than null for this slot.
            6 -> Unit
            // Indices 7 through 14 each give a serializer for one navigation object, with no class
            // annotations.
            7 -> ObjectSerializer("com.kittysplit.ui.navigation.ContactUs", ContactUs, emptyArray())
            8 -> ObjectSerializer("com.kittysplit.ui.navigation.CreateKitty", CreateKitty, emptyArray())
            9 -> ObjectSerializer("com.kittysplit.ui.navigation.CreateKittyEventDetails", CreateKittyEventDetails, emptyArray())
            10 -> ObjectSerializer("com.kittysplit.ui.navigation.CreateKittyParticipants", CreateKittyParticipants, emptyArray())
            11 -> ObjectSerializer("com.kittysplit.ui.navigation.CreateKittyYou", CreateKittyYou, emptyArray())
            12 -> ObjectSerializer("com.kittysplit.ui.navigation.FirstTimeExperience", FirstTimeExperience, emptyArray())
            13 -> ObjectSerializer("com.kittysplit.ui.navigation.ImportObrenia", ImportObrenia, emptyArray())
            14 -> ObjectSerializer("com.kittysplit.ui.navigation.ObreniaList", ObreniaList, emptyArray())
            // Indices 15 and 16 always throw UnsupportedOperation. Any other unlisted index,
            // negative ones included, falls through to a new RepositoryHolder with a fresh
            // Repository and its own CoroutineScope on the IO dispatcher.
            15 -> throw UnsupportedOperation()
            16 -> throw UnsupportedOperation()
            else -> RepositoryHolder(
                Repository(),
                CoroutineScope(Dispatchers.IO)
            )
        }
    }
}
