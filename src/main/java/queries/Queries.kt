package queries

import app.cash.sqldelight.db.SqlPreparedStatement

/** The row mapper of the group references' queries: the columns of a kittyReference row, in table order. */
fun interface RowMapper {
    fun map(
        kittyId: String,
        kittyKey: String,
        readOnly: Boolean,
        viewingParticipantId: String,
        accessedAt: String,
        isArchived: Boolean,
        upgradePending: Boolean,
    ): Any?
}

/** A query with one parameter, which its binder binds (a single value, or a list bound one by one). */
interface ParameterizedQuery {
    val parameter: Any?
}

/** A query with one argument, bound as the statement's first. */
interface SingleArgQuery {
    val argument: Any?
}

/** Binds [value] as the first argument of the statement it is given ([kind] 1: a text value). */
class BindLambda(val value: Any?, val kind: Int) : (Any?) -> Any? {
    override fun invoke(statement: Any?): Any? {
        (statement as SqlPreparedStatement).bindString(0, value as String?)
        return Unit
    }
}
