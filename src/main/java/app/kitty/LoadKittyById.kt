/*
 * Looks up a kitty reference by kittyId through the host's queries and returns the query's execute
 * result; the cast fails for other query types.
 */
package app.kitty

import app.core.KittyHost
import app.kitty2.KittyQueries
import app.kitty2.KittyReferenceMapper
import app.kitty2.KittyReferenceQuery
import app.mapping.CursorMapper

class LoadKittyById(private val owner: KittyHost, private val kittyId: String) {
    suspend operator fun invoke(): Any? {
        val queries = owner.queries as KittyQueries
        return KittyReferenceQuery(queries, kittyId, CursorMapper(6, KittyReferenceMapper(2))).execute()
    }
}
