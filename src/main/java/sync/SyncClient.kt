package sync

/**
 * Shows a short message to the user, as messaging.Messenger does, under the name
 * app/screens/ClientSyncCoroutine.java sends through: its kind (1) and the text.
 */
fun interface SyncClient {
    fun send(kind: Int, text: String)
}
