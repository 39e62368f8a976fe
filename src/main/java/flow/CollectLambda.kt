/*
 * Runs one of two suspend jobs picked by kind: kind 0 maps rows into the target list and returns
 * it, while any other kind runs a q.W_2 body inside coroutineScope, then calls i() on the
 * selection and returns Unit.
 */
package flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class CollectLambda(
    private val source: Any?,
    private val target: Any?,
    private val block: Any?,
    private val state: Any?,
    private val kind: Int
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = when (kind) {
        0 -> collectAll()
        else -> runSelection()
    }

    /**
     * The list passed as target is filled in place and returned; when the first flag read from
     * source is false, it comes back unchanged.
     */
    suspend fun collectAll(): ArrayList<Any?> {
        @Suppress("UNCHECKED_CAST")
        val results = target as ArrayList<Any?>

        val query = block as h2.b_2
        val cursor = state as l2.a_2

        // Map the current row for as long as the cursor reports another row.
        var hasRow = (source as k2.d).b as Boolean
        while (hasRow) {
            results.add(query.a.invoke(cursor))
            hasRow = cursor.d().b as Boolean
        }
        return results
    }

    suspend fun runSelection() {
        val selection = source as q.u0_2
        @Suppress("UNCHECKED_CAST")
        val body = q.W_2(target as q.d0_2, block, selection, state as q.B_2, null)
            as suspend CoroutineScope.() -> Any?
        coroutineScope(body)
        selection.i()
    }
}
