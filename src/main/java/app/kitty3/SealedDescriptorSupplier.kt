@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kitty3

import app.kitty.state.AddOrUpdateEntryInitialStateSerializer
import app.kitty.state.AddOrUpdateEntryState
import app.kitty.state.AddOrUpdateEntryStateSerializer
import app.kitty.state.AddOrUpdateEntryViewModelState
import app.kitty.state.AddOrUpdateParticipantFormState
import app.kitty.state.AddOrUpdateParticipantFormStateSerializer
import app.kitty.state.AddOrUpdateParticipantInitialStateSerializer
import app.kitty.state.AddOrUpdateParticipantViewModelState
import app.kitty.state.InitialEditState
import app.kitty.state.InitialUpdateState
import app.net.CreatorNameRequired
import app.net.EmailInvalid
import app.net.EntryDescriptionRequired
import app.net.EntryDescriptionTooLong
import app.net.EventNameRequired
import app.net.EventNameTooLong
import app.net.MaximumParticipantsReached
import app.net.MaximumParticipantsReachedSerializer
import app.net.ParticipantNameRequired
import app.net.ParticipantNameTaken
import app.net.ParticipantNameTakenSerializer
import app.net.ParticipantNameTooLong
import app.net.ValidationError
import app.net.WeightNotANumber
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds, on demand, the serializers and descriptors of the serializable error and view-model state types;
// [kind] selects which one is returned.
@OptIn(InternalSerializationApi::class)
class SealedDescriptorSupplier(val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.KittysplitError.PaymentNotFound", objectInstance = PaymentNotFound, classAnnotations = emptyArray())
            1 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.KittysplitError.ReadOnlyUpdateForbidden", objectInstance = ReadOnlyUpdateForbidden, classAnnotations = emptyArray())
            2 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.KittysplitError.UnknownError", objectInstance = UnknownError, classAnnotations = emptyArray())

            3 -> SealedClassSerializer(serialName = "com.kittysplit.shared.service.SplitError", baseClass = SplitError::class, subclasses = arrayOf(
                AmountMaximumExceeded::class,
                AmountRequired::class,
                IllegalAmount::class,
                IllegalWeight::class,
                NoParticipantSelected::class,
                SumOfWeightsIsZero::class,
                TotalAndSharesNotMatching::class,
            ), subclassSerializers = arrayOf(
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.AmountMaximumExceeded", objectInstance = AmountMaximumExceeded, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.AmountRequired", objectInstance = AmountRequired, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.IllegalAmount", objectInstance = IllegalAmount, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.IllegalWeight", objectInstance = IllegalWeight, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.NoParticipantSelected", objectInstance = NoParticipantSelected, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.SumOfWeightsIsZero", objectInstance = SumOfWeightsIsZero, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.TotalAndSharesNotMatching", objectInstance = TotalAndSharesNotMatching, classAnnotations = emptyArray()),
            ), classAnnotations = emptyArray())

            4 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.AmountMaximumExceeded", objectInstance = AmountMaximumExceeded, classAnnotations = emptyArray())
            5 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.AmountRequired", objectInstance = AmountRequired, classAnnotations = emptyArray())
            6 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.IllegalAmount", objectInstance = IllegalAmount, classAnnotations = emptyArray())
            7 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.IllegalWeight", objectInstance = IllegalWeight, classAnnotations = emptyArray())
            8 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.NoParticipantSelected", objectInstance = NoParticipantSelected, classAnnotations = emptyArray())
            9 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.SumOfWeightsIsZero", objectInstance = SumOfWeightsIsZero, classAnnotations = emptyArray())
            10 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.TotalAndSharesNotMatching", objectInstance = TotalAndSharesNotMatching, classAnnotations = emptyArray())

            11 -> a6.E_2.b
            12 -> a6.x_2.b
            13 -> a6.u_2.b
            14 -> a6.B_2.b
            15 -> a6.g_2.b

            16 -> SealedClassSerializer(
                serialName = "com.kittysplit.shared.validation.ValidationError",
                baseClass = ValidationError::class,
                subclasses = arrayOf(
                    CreatorNameRequired::class,
                    EmailInvalid::class,
                    EntryDescriptionRequired::class,
                    EntryDescriptionTooLong::class,
                    EventNameRequired::class,
                    EventNameTooLong::class,
                    MaximumParticipantsReached::class,
                    ParticipantNameRequired::class,
                    ParticipantNameTaken::class,
                    ParticipantNameTooLong::class,
                    WeightNotANumber::class,
                ),
                subclassSerializers = arrayOf(
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.CreatorNameRequired", objectInstance = CreatorNameRequired, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EmailInvalid", objectInstance = EmailInvalid, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EntryDescriptionRequired", objectInstance = EntryDescriptionRequired, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EntryDescriptionTooLong", objectInstance = EntryDescriptionTooLong, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EventNameRequired", objectInstance = EventNameRequired, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EventNameTooLong", objectInstance = EventNameTooLong, classAnnotations = emptyArray()),
                    MaximumParticipantsReachedSerializer,
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.ParticipantNameRequired", objectInstance = ParticipantNameRequired, classAnnotations = emptyArray()),
                    ParticipantNameTakenSerializer,
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.ParticipantNameTooLong", objectInstance = ParticipantNameTooLong, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.WeightNotANumber", objectInstance = WeightNotANumber, classAnnotations = emptyArray()),
                ),
                classAnnotations = emptyArray(),
            )

            17 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.CreatorNameRequired", objectInstance = CreatorNameRequired, classAnnotations = emptyArray())
            18 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EmailInvalid", objectInstance = EmailInvalid, classAnnotations = emptyArray())
            19 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EntryDescriptionRequired", objectInstance = EntryDescriptionRequired, classAnnotations = emptyArray())
            20 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EntryDescriptionTooLong", objectInstance = EntryDescriptionTooLong, classAnnotations = emptyArray())
            21 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EventNameRequired", objectInstance = EventNameRequired, classAnnotations = emptyArray())
            22 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EventNameTooLong", objectInstance = EventNameTooLong, classAnnotations = emptyArray())
            23 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.ParticipantNameRequired", objectInstance = ParticipantNameRequired, classAnnotations = emptyArray())
            24 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.ParticipantNameTooLong", objectInstance = ParticipantNameTooLong, classAnnotations = emptyArray())
            25 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.WeightNotANumber", objectInstance = WeightNotANumber, classAnnotations = emptyArray())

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
