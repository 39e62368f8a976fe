package app.kitty

import app.core.KittyHost
import app.kitty2.KittyQueries
import app.kitty2.KittyReferenceMapper
import app.kitty2.KittyReferenceQuery
import app.mapping.CursorMapper

class LoadKittyByKey(private val owner: KittyHost, private val kittyKey: String) {
    suspend operator fun invoke(): Any? {
        val queries = owner.queries as KittyQueries
        // the extra byte argument picks the constructor variant used for lookups by kittyKey
        return KittyReferenceQuery(queries, kittyKey, CursorMapper(4, KittyReferenceMapper(0)), 0.toByte()).execute()
    }
}
