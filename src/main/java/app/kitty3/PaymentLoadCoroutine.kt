package app.kitty3

import app.kitty2.KittyReference
import com.google.android.gms.internal.measurement.V1_2
import kotlinx.coroutines.flow.FlowCollector

// Deletes the entry on the server as the viewing participant, then emits once
class PaymentLoadCoroutine(
    val context: KittyRepository,
    val idFirst: String,
    val idSecond: String,
    val request: KittyReference,
) {
    suspend fun invoke(collector: FlowCollector<Unit>) {
        val response = context.client.deleteEntry(idFirst, idSecond, request.viewingParticipantId)
        V1_2.M(response)
        collector.emit(Unit)
    }
}
