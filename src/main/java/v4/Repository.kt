package v4

import data.PageLoader

/**
 * What the loan screens' coroutines load a page from (LoadAndCall, LoadAndRunSuspend) and the create
 * flow saves a new group's id to (navigation/SyncCoroutine), each by kind and key.
 */
interface Repository : PageLoader {
    fun save(kind: Int, key: String)
}
