package app.kitty3

/** A server error answer whose code has no more specific [DomainException]. */
class ServiceErrorException(val status: Int, val code: String?, details: String?) :
    DomainException("HTTP $status ${code.orEmpty()}: ${details.orEmpty()}")
