/*
 * Reads three Firebase Analytics identifiers from the tracker and writes each one to the debug
 * log. Any exception is caught and logged at error level instead.
 */
package app.analytics

import kotlinx.coroutines.tasks.await

class AnalyticsIdLogger(
    private val tracker: ScreenViewTracker,
) {
    suspend fun logIds() {
        try {
            val logger = o2.g_2.o
            val firebaseInstanceId = tracker.analytics.firebaseInstanceId
            if ((logger.m as o2.c_2).a <= o2.h.Debug) {
                logger.w("", "Firebase instance ID: $firebaseInstanceId", null, o2.h.Debug)
            }
            // await suspends until the Task finishes and rethrows its failure, so a failed lookup
            // here skips the session ID and ends in the catch block.
            val appInstanceId = tracker.analytics.appInstanceId.await()
            if ((logger.m as o2.c_2).a <= o2.h.Debug) {
                logger.w(logger.D(), "Firebase app instance ID: $appInstanceId", null, o2.h.Debug)
            }
            val sessionId = tracker.analytics.sessionId.await()
            if ((logger.m as o2.c_2).a <= o2.h.Debug) {
                logger.w(logger.D(), "Firebase session ID: $sessionId", null, o2.h.Debug)
            }
        } catch (e: Exception) {
            val errorLogger = o2.g_2.o
            if ((errorLogger.m as o2.c_2).a <= o2.h.Error) {
                errorLogger.w("", "Getting firebase config failed", e, o2.h.Error)
            }
        }
    }
}
