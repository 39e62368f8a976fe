package app.coroutine

class TimeoutTask(
    val timeMillis: Long,
    continuation: ContinuationState
) : J5.r_2(continuation, continuation.context),
    Runnable {
    // Fires when the time limit is reached and cancels this coroutine with a timeout error.
    override fun run() {
        // Runs before the exception is raised. For example, a 500 ms limit produces the message
        // "Timed out waiting for 500 ms".
        CoroutineUtils.prepareTimeout(o)
        val message = "Timed out waiting for $timeMillis ms"
        H(CoroutineTimeoutException(message, this))
    }

    /**
     * Appends the limit to the base description, for example "(timeMillis=500)".
     */
    override fun a0(): String = "${super.a0()}(timeMillis=$timeMillis)"
}
