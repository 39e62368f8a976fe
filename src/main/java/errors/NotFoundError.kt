package errors

/** The error of an entry that is not (or no longer) there, as the add/edit-entry screen names it. */
typealias NotFoundError = app.kitty3.EntityNotFound
