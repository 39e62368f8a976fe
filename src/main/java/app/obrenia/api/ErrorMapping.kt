/*
 * Turns an API result into either its body or a thrown DomainException. ServiceErrorCodes maps a
 * known code string to its exception, and bodyOrThrow reads an error body as text once, decodes it
 * as UnprocessableEntity for status 422 or as ServiceError otherwise, and looks the code, or each
 * error title, up in that map before falling back to a generic exception. Reading and decoding
 * failures never escape: an unreadable body becomes empty text and an unparseable one a null DTO,
 * and both lead to the fallback.
 */
package app.obrenia.api

import app.kitty3.AppOutdatedException
import app.kitty3.DomainException
import app.kitty3.EntityDeleteNotAllowedException
import app.kitty3.EntityNotFoundException
import app.kitty3.InvalidRequestException
import app.kitty3.KittyAlreadyUpgradedException
import app.kitty3.KittyNotFoundException
import app.kitty3.MaintenanceModeException
import app.kitty3.NoUpgradePaymentException
import app.kitty3.NoViewingParticipantException
import app.kitty3.ParticipantNotFoundException
import app.kitty3.ReadOnlyWriteException
import app.kitty3.ReadyActionOnlyException
import app.kitty3.ServiceErrorException
import app.model.ServiceError
import app.model.UnprocessableEntity
import app.tracking.ApiResult
import io.ktor.client.statement.bodyAsText
import kotlinx.serialization.json.Json

/**
 * The codes of ServiceError answers (and titles of UnprocessableEntity errors) that stand for a
 * [DomainException]. The code names no wire strings for them; these follow the exceptions' names.
 */
object ServiceErrorCodes {
    /**
     * Codes matched by exceptionFor; the match is exact and case-sensitive, so any other spelling
     * falls through to the generic exceptions.
     */
    const val KITTY_NOT_FOUND = "KITTY_NOT_FOUND"
    const val PARTICIPANT_NOT_FOUND = "PARTICIPANT_NOT_FOUND"
    const val ENTITY_NOT_FOUND = "ENTITY_NOT_FOUND"
    const val NO_VIEWING_PARTICIPANT = "NO_VIEWING_PARTICIPANT"
    const val READ_ONLY_WRITE = "READ_ONLY_WRITE"
    const val READY_ACTION_ONLY = "READY_ACTION_ONLY"
    const val ENTITY_DELETE_NOT_ALLOWED = "ENTITY_DELETE_NOT_ALLOWED"
    const val KITTY_ALREADY_UPGRADED = "KITTY_ALREADY_UPGRADED"
    const val NO_UPGRADE_PAYMENT = "NO_UPGRADE_PAYMENT"
    const val APP_OUTDATED = "APP_OUTDATED"
    const val MAINTENANCE_MODE = "MAINTENANCE_MODE"

    /**
     * Null or unknown codes give null so the caller picks its fallback; KITTY_NOT_FOUND builds a
     * new exception on each call, every other code returns that exception's shared instance.
     */
    fun exceptionFor(code: String?): DomainException? = when (code) {
        KITTY_NOT_FOUND -> KittyNotFoundException(false)
        PARTICIPANT_NOT_FOUND -> ParticipantNotFoundException.instance
        ENTITY_NOT_FOUND -> EntityNotFoundException.instance
        NO_VIEWING_PARTICIPANT -> NoViewingParticipantException.instance
        READ_ONLY_WRITE -> ReadOnlyWriteException.instance
        READY_ACTION_ONLY -> ReadyActionOnlyException.instance
        ENTITY_DELETE_NOT_ALLOWED -> EntityDeleteNotAllowedException.instance
        KITTY_ALREADY_UPGRADED -> KittyAlreadyUpgradedException.instance
        NO_UPGRADE_PAYMENT -> NoUpgradePaymentException.instance
        APP_OUTDATED -> AppOutdatedException.instance
        MAINTENANCE_MODE -> MaintenanceModeException.instance
        else -> null
    }
}

/**
 * Used only for error bodies: unknown fields are skipped, unlike the stricter default.
 */
private val errorJson = Json { ignoreUnknownKeys = true }

/**
 * The body of a successful answer; otherwise the [DomainException] the error answer stands for:
 * an UnprocessableEntity (HTTP 422) whose error titles name no known code becomes
 * [InvalidRequestException], a ServiceError with an unknown code [ServiceErrorException].
 */
suspend fun <T> ApiResult<T>.bodyOrThrow(): T {
    // A successful answer returns its body without reading the text.
    if (success) return body()
    // An unreadable body counts as empty text, which then fails to decode and takes the fallback
    // path.
    val text = runCatching { response.bodyAsText() }.getOrDefault("")
    if (status == 422) {
        val entity = runCatching { errorJson.decodeFromString(UnprocessableEntity.serializer(), text) }.getOrNull()
        val errors = entity?.errors.orEmpty()
        // The first error whose title maps wins: titles ["X", "READ_ONLY_WRITE"] give
        // ReadOnlyWriteException; with no match, InvalidRequestException gets every error, an
        // empty list when the body did not parse.
        throw errors.firstNotNullOfOrNull { ServiceErrorCodes.exceptionFor(it.title) } ?: InvalidRequestException(errors)
    }
    val error = runCatching { errorJson.decodeFromString(ServiceError.serializer(), text) }.getOrNull()
    // Example: status 500 with a non-JSON body decodes to null, so the code is null and
    // ServiceErrorException gets 500, null and the raw text.
    throw ServiceErrorCodes.exceptionFor(error?.code) ?: ServiceErrorException(status, error?.code, error?.details ?: text)
}
