/*
 * Maps an integer kind to a kotlinx.serialization serializer for an error type, building it when
 * invoke is called. Kinds 0 to 2 are single-object errors. Kind 3 is a sealed serializer over the
 * split errors, and kinds 4 to 10 are its subclasses on their own. Kind 16 is the sealed
 * serializer for app.net.ValidationError, and kinds 17 to 24 plus the else branch are most of its
 * subclasses. The file-level suppression lets the code call constructors that
 * kotlinx.serialization keeps internal, such as ObjectSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.kitty3

import app.net.CreatorNameRequiredError as CreatorNameRequired
import app.net.EmailInvalidError as EmailInvalid
import app.net.EntryDescriptionRequiredError as EntryDescriptionRequired
import app.net.EntryDescriptionTooLongError as EntryDescriptionTooLong
import app.net.EventNameRequiredError as EventNameRequired
import app.net.EventNameTooLongError as EventNameTooLong
import app.net.MaximumParticipantsReached
import app.net.MaximumParticipantsReachedSerializer
import app.net.BlankName as ParticipantNameRequired
import app.net.ParticipantNameTaken
import app.net.ParticipantNameTakenSerializer
import app.net.NameTooLong as ParticipantNameTooLong
import app.net.ValidationError
import app.net.WeightNotANumberError as WeightNotANumber
import app.kitty3.ValidationError as SplitError
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Builds, on demand, the serializers and descriptors of the serializable error types (those of the view-model
// states, kinds 26-29 once, are the serialization plugin's, generated for the Kotlin states);
// [kind] selects which one is returned.
@OptIn(InternalSerializationApi::class)
class SealedDescriptorSupplier(val kind: Int) : () -> Any? {
    /**
     * Kinds other than 11 to 15 construct a new serializer object on every call; nothing is cached
     * here. Kind 3 called twice therefore yields two distinct SealedClassSerializer instances,
     * each with its own seven ObjectSerializer children.
     */
    override fun invoke(): Any? {
        // The declared result is Any? because the class implements () -> Any?. A caller must cast
        // the result to the serializer or descriptor type it expects.
        return when (kind) {
            // An ObjectSerializer encodes its object as an empty structure and always decodes to
            // objectInstance. The serialName string is what identifies the type in polymorphic
            // data, so it can differ from the Kotlin class name.
            0 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.KittysplitError.PaymentNotFound", objectInstance = PaymentNotFound.INSTANCE, classAnnotations = emptyArray())
            1 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.KittysplitError.ReadOnlyUpdateForbidden", objectInstance = ReadOnlyUpdateForbidden.INSTANCE, classAnnotations = emptyArray())
            2 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.KittysplitError.UnknownError", objectInstance = UnknownError.INSTANCE, classAnnotations = emptyArray())

            // SplitError here is the imported alias of app.kitty3.ValidationError, not
            // app.net.ValidationError, which kind 16 uses. The subclasses array and the
            // subclassSerializers array pair up by position: entry 0, AmountMaximumExceeded, goes
            // with the first ObjectSerializer. The library rejects arrays of different lengths and
            // subclass serializers that repeat a serial name.
            3 -> SealedClassSerializer(serialName = "com.kittysplit.shared.service.SplitError", baseClass = SplitError::class, subclasses = arrayOf(
                AmountMaximumExceeded::class,
                AmountRequired::class,
                IllegalAmount::class,
                IllegalWeight::class,
                NoParticipantSelected::class,
                SumOfWeightsIsZero::class,
                TotalAndSharesNotMatching::class,
            ), subclassSerializers = arrayOf(
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.AmountMaximumExceeded", objectInstance = AmountMaximumExceeded.INSTANCE, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.AmountRequired", objectInstance = AmountRequired.INSTANCE, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.IllegalAmount", objectInstance = IllegalAmount.INSTANCE, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.IllegalWeight", objectInstance = IllegalWeight.INSTANCE, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.NoParticipantSelected", objectInstance = NoParticipantSelected.INSTANCE, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.SumOfWeightsIsZero", objectInstance = SumOfWeightsIsZero.INSTANCE, classAnnotations = emptyArray()),
                ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.TotalAndSharesNotMatching", objectInstance = TotalAndSharesNotMatching.INSTANCE, classAnnotations = emptyArray()),
            ), classAnnotations = emptyArray())

            // Kinds 4 to 10 build the same object serializers that appear inside kind 3, in the
            // same order. They are separate instances, not the ones nested in the kind 3 result.
            4 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.AmountMaximumExceeded", objectInstance = AmountMaximumExceeded.INSTANCE, classAnnotations = emptyArray())
            5 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.AmountRequired", objectInstance = AmountRequired.INSTANCE, classAnnotations = emptyArray())
            6 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.IllegalAmount", objectInstance = IllegalAmount.INSTANCE, classAnnotations = emptyArray())
            7 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.IllegalWeight", objectInstance = IllegalWeight.INSTANCE, classAnnotations = emptyArray())
            8 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.NoParticipantSelected", objectInstance = NoParticipantSelected.INSTANCE, classAnnotations = emptyArray())
            9 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.SumOfWeightsIsZero", objectInstance = SumOfWeightsIsZero.INSTANCE, classAnnotations = emptyArray())
            10 -> ObjectSerializer(serialName = "com.kittysplit.shared.service.SplitError.TotalAndSharesNotMatching", objectInstance = TotalAndSharesNotMatching.INSTANCE, classAnnotations = emptyArray())

            // Unlike every other kind, these five construct nothing here. Each reads the member b
            // of the class named on its line, as it stands.
            11 -> a6.E_2.b
            12 -> a6.x_2.b
            13 -> a6.u_2.b
            14 -> a6.B_2.b
            15 -> a6.g_2.b

            // Seven of the eleven subclasses use a plain ObjectSerializer.
            // MaximumParticipantsReached (position 6) and ParticipantNameTaken (position 8)
            // instead use their own serializer objects, so both arrays must keep those serializers
            // at the same positions as the matching classes.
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
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.CreatorNameRequired", objectInstance = CreatorNameRequired.INSTANCE, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EmailInvalid", objectInstance = EmailInvalid.INSTANCE, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EntryDescriptionRequired", objectInstance = EntryDescriptionRequired.INSTANCE, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EntryDescriptionTooLong", objectInstance = EntryDescriptionTooLong.INSTANCE, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EventNameRequired", objectInstance = EventNameRequired.INSTANCE, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EventNameTooLong", objectInstance = EventNameTooLong.INSTANCE, classAnnotations = emptyArray()),
                    MaximumParticipantsReachedSerializer,
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.ParticipantNameRequired", objectInstance = ParticipantNameRequired.INSTANCE, classAnnotations = emptyArray()),
                    ParticipantNameTakenSerializer,
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.ParticipantNameTooLong", objectInstance = ParticipantNameTooLong.INSTANCE, classAnnotations = emptyArray()),
                    ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.WeightNotANumber", objectInstance = WeightNotANumber.INSTANCE, classAnnotations = emptyArray()),
                ),
                classAnnotations = emptyArray(),
            )

            // The alias CreatorNameRequired points at app.net.CreatorNameRequiredError, yet the
            // serial name uses the shorter form. Renaming the import alias therefore leaves the
            // encoded name unchanged.
            17 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.CreatorNameRequired", objectInstance = CreatorNameRequired.INSTANCE, classAnnotations = emptyArray())
            18 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EmailInvalid", objectInstance = EmailInvalid.INSTANCE, classAnnotations = emptyArray())
            19 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EntryDescriptionRequired", objectInstance = EntryDescriptionRequired.INSTANCE, classAnnotations = emptyArray())
            20 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EntryDescriptionTooLong", objectInstance = EntryDescriptionTooLong.INSTANCE, classAnnotations = emptyArray())
            21 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EventNameRequired", objectInstance = EventNameRequired.INSTANCE, classAnnotations = emptyArray())
            22 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.EventNameTooLong", objectInstance = EventNameTooLong.INSTANCE, classAnnotations = emptyArray())
            // ParticipantNameRequired is the alias of app.net.BlankName. Its serial name follows
            // the alias, not the imported class name.
            23 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.ParticipantNameRequired", objectInstance = ParticipantNameRequired.INSTANCE, classAnnotations = emptyArray())
            // The two subclasses with dedicated serializers, MaximumParticipantsReached and
            // ParticipantNameTaken, have no kind of their own and are reached only through kind
            // 16. The else branch that follows catches every unlisted value, so kind 25, kind 100
            // or kind -1 all return the WeightNotANumber serializer instead of failing.
            24 -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.ParticipantNameTooLong", objectInstance = ParticipantNameTooLong.INSTANCE, classAnnotations = emptyArray())
            else -> ObjectSerializer(serialName = "com.kittysplit.shared.validation.ValidationError.WeightNotANumber", objectInstance = WeightNotANumber.INSTANCE, classAnnotations = emptyArray())
        }
    }
}
