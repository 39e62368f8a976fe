package app.kitty3

import app.kitty2.KittyReference
import app.model2.KittyInfo
import kotlinx.coroutines.flow.FlowCollector

internal class FlowRetry(
    private val upstream: FlowCollector<SearchResult>,
    private val repository: KittyRepository,
    private val key: String,
) : FlowCollector<Unit> {

    /**
     * The emitted value is ignored. Every emission runs a full resolve and forwards one state.
     */
    override suspend fun emit(value: Unit) {

        val result = resolveKitty()

        upstream.emit(result)

    }

    private suspend fun resolveKitty(): SearchResult {

        val kitty: KittyReference? = repository.kittyQueries

            .loadAsync(key = key)

        // When a local reference exists, details are loaded with its viewer and pending-upgrade flag.
        if (kitty != null) {

            return try {

                val (details, overview) = repository.loadKittyDetails(
                    kittyKey = key,
                    viewingParticipantId = kitty.viewingParticipantId,
                    upgradePending = kitty.upgradePending,
                )

                FoundResult(
                    kitty = details,
                    overview = overview,
                )

            } catch (error: NoViewingParticipantException) {

                val info: KittyInfo = repository.fetchKittyInfo(kittyKey = key)

                FoundWithoutViewingParticipant(info)

            } catch (error: KittyLoadException) {

                // Every load failure is rethrown as KittyLoadException(true). Failures from
                // fetchKittyInfo are not caught and propagate as they are.
                throw KittyLoadException(true)

            }

        }

        val info: KittyInfo = repository.fetchKittyInfo(kittyKey = key)

        val stored: KittyReference = repository.kittyQueries
            .findById(id = info.kittyId)
            ?: return FoundWithoutViewingParticipant(info)

        // For a writable key, the stored key is returned and no details are loaded.
        if (!stored.readOnly) {
            return FoundWriteKey(
                kittyKey = stored.kittyKey,
            )
        }

        // The read-only key is stored for the group under the stored viewer before loading, and the
        // load then has no pending upgrade.
        repository.kittyQueries.insert(info.kittyId, key, info.readOnly, stored.viewingParticipantId)

        return try {

            val (details, overview) = repository.loadKittyDetails(
                kittyKey = key,
                viewingParticipantId = stored.viewingParticipantId,
                upgradePending = false,
            )

            FoundResult(
                kitty = details,
                overview = overview,
            )

        } catch (error: NoViewingParticipantException) {

            FoundWithoutViewingParticipant(info)

        } catch (error: KittyLoadException) {

            throw KittyLoadException(true)

        }

    }

}
