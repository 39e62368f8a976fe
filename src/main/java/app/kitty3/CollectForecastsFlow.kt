/*
 * Fetches the history of the kitty identified by key, using the reference's viewing participant
 * and an optional locale, and emits the entries once to the collector as ActionLog values.
 */
package app.kitty3

import app.kitty2.KittyReference
import app.model.ListHistoryResponse
import app.model.Locale2
import app.model2.ActionLog
import kotlinx.coroutines.flow.FlowCollector

class CollectForecastsFlow(
    private val apiService: Locale2?,
    private val request: KittyReference,
    private val repository: KittyRepository,
    private val key: String,
) {

    suspend fun collect(collector: FlowCollector<List<ActionLog>>) {

        val r = repository.client.getKittyHistory(
            kittyKey = key,
            viewingParticipantId = request.viewingParticipantId,
            locale = apiService,
        )

        val responseBody: ListHistoryResponse = com.google.android.gms.internal.measurement.V1_2.M(r)
        val list = responseBody.actionLogEntries
        // Entries are mapped field by field: label becomes title, message becomes text, extras
        // becomes extra.
        collector.emit(list.map { item ->

            ActionLog(
                id = item.id,
                insertedAt = item.insertedAt,
                title = item.label,
                text = item.message,
                extra = item.extras,
            )

        })

    }

}
