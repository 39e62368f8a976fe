package app.kitty3

import co.touchlab.kermit.Logger
import com.google.android.gms.internal.measurement.V1_2
import kotlinx.coroutines.flow.FlowCollector

// Deletes the kitty on the server and locally, unless running on a test device or no local reference exists;
// always emits once when done
class DeleteKittyCoroutine(
    val context: KittyRepository,
    val kittyKey: String,
) {
    suspend fun invoke(collector: FlowCollector<Unit>) {
        val kq = context.kittyQueries
        val reference = kq.findByKey(kittyKey)
        if (context.isEnabled) {
            Logger.i("TEST DEVICE - not deleting the Kitty")
            collector.emit(Unit)
            return
        }
        if (reference == null) {
            collector.emit(Unit)
            return
        }
        val response = context.client.deleteKitty(kittyKey, reference.viewingParticipantId)
        V1_2.M(response)
        kq.deleteKitty(kittyKey)
        collector.emit(Unit)
    }
}
