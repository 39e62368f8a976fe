package app.kitty2

import queries.RowMapper

/**
 * The default row mapper of the generated kittyReference reads: the row's columns as a [KittyReference].
 * [index] tells which query's mapper it is; they all build the same row.
 */
class KittyReferenceMapper(@Suppress("UNUSED_PARAMETER") index: Int) : RowMapper by RowMapper(::KittyReference)
