package app.shared

/**
 * A repository with one suspend step, execute, whose frames are app.kitty3's PaymentContinuation and
 * ShareContinuation (no built repository is this one; what it runs is named nowhere).
 */
interface SharedRepository {
    suspend fun execute(request: Any?): Any?
}
