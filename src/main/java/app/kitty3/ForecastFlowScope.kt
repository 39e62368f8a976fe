/*
 * On each invocation it emits everything from one cold flow into the collector. That flow runs
 * CollectForecastsFlow with the held locale, reference, repository and key, and the Unit argument
 * is ignored.
 */
package app.kitty3

import app.kitty2.KittyReference
import app.model.Locale2
import app.model2.ActionLog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ForecastFlowScope(
    private val apiService: Locale2?,
    private val request: KittyReference,
    private val repository: KittyRepository,
    private val key: String,
) {
    suspend operator fun invoke(collector: FlowCollector<List<ActionLog>>, value: Unit) {
        collector.emitAll(
            flow {
                // A fresh instance is built inside the flow builder, so the history is requested
                // again on every invocation.
                CollectForecastsFlow(
                    apiService = apiService,
                    request = request,
                    repository = repository,
                    key = key,
                )
                .collect(this)
            }
        )
    }

}
