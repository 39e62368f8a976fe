package app.kitty3

import app.model.UnprocessableEntityErrorsInner

/** The server refused a request's content (an UnprocessableEntity answer); [errors] say which fields. */
class InvalidRequestException(val errors: List<UnprocessableEntityErrorsInner>) :
    DomainException(errors.joinToString("; ") { listOfNotNull(it.source?.pointer, it.title, it.detail).joinToString(": ") })
