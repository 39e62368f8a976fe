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

    /**
     * Makes one history request and emits exactly one list, which is empty when there are no
     * entries. Entries keep their order, and extras become blocks.
     */
    suspend fun collect(collector: FlowCollector<List<ActionLog>>) {

        val r = repository.client.listHistory(
            key = key,
            viewingParticipantId = request.viewingParticipantId,
            apiService = apiService,
        )

        val responseBody: ListHistoryResponse = awaitBody(r)
        val list = responseBody.actionLogEntries
        collector.emit(list.map { item ->

            ActionLog(
                id = item.id,
                insertedAt = item.insertedAt,
                label = item.label,
                message = item.message,
                blocks = item.extras,
            )

        })

    }

}
