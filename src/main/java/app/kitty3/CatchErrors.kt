package app.kitty3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import java.io.IOException

/**
 * The flow as the app's result type: [Loading] first, each value as [Success], and a failure of the
 * flow as [ErrorState] with the matching [ActionError] (see [toActionError]); the flow ends there.
 */
fun <T> Flow<T>.catchErrors(): Flow<KittyAction<T>> =
    map<T, KittyAction<T>> { Success(it) }
        .onStart { emit(Loading) }
        .catch { emit(ErrorState(it.toActionError())) }

/**
 * The [ActionError] a failure stands for: each [DomainException] its own error, a failed connection
 * (no answer from the server) [NetworkError], anything else [UnknownError].
 */
fun Throwable.toActionError(): ActionError = when (this) {
    is KittyNotFoundException -> KittyNotFound(dbHasReference)
    is ParticipantNotFoundException -> ParticipantNotFound.INSTANCE
    is EntityNotFoundException -> EntityNotFound.INSTANCE
    is NoViewingParticipantException -> NoViewingParticipant.INSTANCE
    is ReadOnlyWriteException -> ReadOnlyUpdateForbidden.INSTANCE
    is ReadyActionOnlyException -> ActionNotAllowed.INSTANCE
    is EntityDeleteNotAllowedException -> DeleteNotPossible.INSTANCE
    is KittyAlreadyUpgradedException -> KittyAlreadyUpgraded.INSTANCE
    is NoUpgradePaymentException -> PaymentNotFound.INSTANCE
    is AppOutdatedException -> AppOutdated.INSTANCE
    is MaintenanceModeException -> MaintenanceMode.INSTANCE
    is IOException, is java.nio.channels.UnresolvedAddressException -> NetworkError.INSTANCE
    else -> UnknownError.INSTANCE
}
