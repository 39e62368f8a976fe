package app.kitty.state

import app.kitty3.toActionError
import continuation.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * NavLoaderViewModel's load (launched by NavLoadJob): the group this device opened last, from its
 * database: Found with its key, NoKitty when the device knows no group, Initial with the error when
 * the database can't be read.
 */
class NavLoadRunner(private val owner: NavLoaderViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val queries = owner.source.request.spec.settings.database.kittyReferencesQueries
        owner.uiState.value = try {
            val last = withContext(Dispatchers.IO) { queries.selectRecentKittyReferences(1).executeAsOneOrNull() }
            if (last == null) NoKitty.INSTANCE else FoundState(last.kittyKey)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            InitialState4(loading = false, error = e.toActionError())
        }
    }
}
