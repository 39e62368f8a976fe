@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kitty.state

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds, on demand, the serializers of the add/update view-model state hierarchies; [kind] selects which one is returned.
@OptIn(InternalSerializationApi::class)
class StateSerializerSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            26 -> SealedClassSerializer(
                serialName = "com.kittysplit.shared.viewmodel.AddOrUpdateEntryViewModelState",
                baseClass = AddOrUpdateEntryViewModelState::class,
                subclasses = arrayOf(
                    AddOrUpdateEntryState::class,
                    InitialEditState::class,
                    AddOrUpdateEntryViewModelState.NavigateBack::class,
                ),
                subclassSerializers = arrayOf(
                    AddOrUpdateEntryStateSerializer,
                    AddOrUpdateEntryInitialStateSerializer,
                    ObjectSerializer(serialName = "com.kittysplit.shared.viewmodel.AddOrUpdateEntryViewModelState.NavigateBack", objectInstance = AddOrUpdateEntryViewModelState.NavigateBack, classAnnotations = emptyArray()),
                ),
                classAnnotations = emptyArray(),
            )

            27 -> ObjectSerializer(serialName = "com.kittysplit.shared.viewmodel.AddOrUpdateEntryViewModelState.NavigateBack", objectInstance = AddOrUpdateEntryViewModelState.NavigateBack, classAnnotations = emptyArray())

            28 -> SealedClassSerializer(
                serialName = "com.kittysplit.shared.viewmodel.AddOrUpdateParticipantViewModelState",
                baseClass = AddOrUpdateParticipantViewModelState::class,
                subclasses = arrayOf(
                    AddOrUpdateParticipantFormState::class,
                    InitialUpdateState::class,
                    AddOrUpdateParticipantViewModelState.NavigateBack::class,
                ),
                subclassSerializers = arrayOf(
                    AddOrUpdateParticipantFormStateSerializer,
                    AddOrUpdateParticipantInitialStateSerializer,
                    ObjectSerializer(serialName = "com.kittysplit.shared.viewmodel.AddOrUpdateParticipantViewModelState.NavigateBack", objectInstance = AddOrUpdateParticipantViewModelState.NavigateBack, classAnnotations = emptyArray()),
                ),
                classAnnotations = emptyArray(),
            )

            else -> ObjectSerializer(serialName = "com.kittysplit.shared.viewmodel.AddOrUpdateParticipantViewModelState.NavigateBack", objectInstance = AddOrUpdateParticipantViewModelState.NavigateBack, classAnnotations = emptyArray())
        }
    }
}
