/*
 * Pins down how failures become ActionError values: catchErrors wraps a flow so it emits Loading,
 * then Success for each value, then an ErrorState for a thrown exception, and toActionError maps
 * each exception type to its error. It also checks that errors survive JSON encoding through the
 * polymorphic serializer.
 */
package app.kitty3

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException

class ActionErrorTest {

    @Test
    fun catchErrorsStartsWithLoadingAndMapsFailuresToActionErrors() = runBlocking {
        val notFound = flow<Int> { throw KittyNotFoundException(true) }.catchErrors().toList()
        assertEquals(listOf(Loading, ErrorState(KittyNotFound(true))), notFound)

        val offline = flow { emit(1); throw IOException("connection refused") }.catchErrors().toList()
        // Values emitted before the failure still arrive; the IOException then becomes
        // NetworkError.
        assertEquals(listOf(Loading, Success(1), ErrorState(NetworkError.INSTANCE)), offline)

        assertEquals(ReadOnlyUpdateForbidden.INSTANCE, ReadOnlyWriteException.instance.toActionError())
        assertEquals(ActionNotAllowed.INSTANCE, ReadyActionOnlyException.instance.toActionError())
        assertEquals(UnknownError.INSTANCE, IllegalStateException("boom").toActionError())
    }

    @Test
    fun actionErrorsSurviveAJsonRoundTrip() {
        @Suppress("UNCHECKED_CAST")
        val serializer = ActionError.Companion.serializer() as KSerializer<ActionError>
        for (error in listOf(NetworkError.INSTANCE, KittyNotFound(true), PaymentNotFound.INSTANCE)) {
            val text = Json.encodeToString(serializer, error)
            assertEquals(text, error, Json.decodeFromString(serializer, text))
        }
        // The encoded form names the subtype in a type field next to the subtype's own property.
        assertEquals(
            "{\"type\":\"com.kittysplit.shared.service.KittysplitError.KittyNotFound\",\"dbHasReference\":true}",
            Json.encodeToString(serializer, KittyNotFound(true)),
        )
    }
}
