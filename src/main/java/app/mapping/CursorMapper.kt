package app.mapping

/** The generated queries' cursor mappers (cases 3-7: a kittyReference row handed to a queries.RowMapper) are app.setup.ModuleLambda's. */
typealias CursorMapper = app.setup.ModuleLambda
