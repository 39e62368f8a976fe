package app.validation

import app.net.CreatorNameRequiredError
import app.net.EmailInvalidError
import app.net.EventNameRequiredError
import app.net.EventNameTooLongError
import app.net.NameTooLong
import app.net.ParticipantValidator
import app.net.ValidationError

/** The create form's starting errors under the names the currency detection uses. */
val EventNameEmpty: ValidationError get() = EventNameRequiredError.INSTANCE
val CreatorNameEmpty: ValidationError get() = CreatorNameRequiredError.INSTANCE

/** The form's checks: a name is required and at most [ParticipantValidator.MAX_NAME_LENGTH] long; an email, if given, must look like one. */
object CreateKittyValidation {
    fun eventName(name: String): ValidationError? = when {
        name.isBlank() -> EventNameRequiredError.INSTANCE
        name.trim().length > ParticipantValidator.MAX_NAME_LENGTH -> EventNameTooLongError.INSTANCE
        else -> null
    }

    fun creatorName(name: String): ValidationError? = when {
        name.isBlank() -> CreatorNameRequiredError.INSTANCE
        name.trim().length > ParticipantValidator.MAX_NAME_LENGTH -> NameTooLong.INSTANCE
        else -> null
    }

    fun email(email: String): ValidationError? =
        if (email.isBlank() || ParticipantValidator.EMAIL_PATTERN.matches(email.trim())) null else EmailInvalidError.INSTANCE
}
