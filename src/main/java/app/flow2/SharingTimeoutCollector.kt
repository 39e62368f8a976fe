package app.flow2

import app.coroutine.CoroutineLauncher

/**
 * Turns a subscriber count into sharing commands: start while there are subscribers,
 * otherwise stop after a delay and reset the replay cache after a further delay.
 */
class SharingTimeoutCollector(
    val policy: WhileSubscribedPolicy
) : suspend (FlowCollector, Int) -> Unit {

    override suspend fun invoke(collector: FlowCollector, count: Int) {
        // Any positive count starts sharing at once, with no delay.
        if (count > 0) {
            collector.emit(ShareCommand.START)
            return
        }
        CoroutineLauncher.delay(policy.stopDelay)
        // With a zero reset delay, STOP is skipped and the reset command follows the stop delay
        // directly.
        if (policy.resetDelay > 0L) {
            collector.emit(ShareCommand.STOP)
            CoroutineLauncher.delay(policy.resetDelay)
        }
        collector.emit(ShareCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
