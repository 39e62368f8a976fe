@file:Suppress("UNCHECKED_CAST")

package app.net

import kotlinx.serialization.KSerializer

/** The serializer of every [ValidationError], for the states that keep one. */
object NetValidationErrorSerializer :
    KSerializer<ValidationError> by (ValidationError.Companion.serializer() as KSerializer<ValidationError>)

/** The create form's starting errors: no group name and no creator name given yet. */
val NoEventNameError: ValidationError get() = EventNameRequiredError.INSTANCE
val NoCreatorNameError: ValidationError get() = CreatorNameRequiredError.INSTANCE
