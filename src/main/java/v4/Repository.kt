package v4

/**
 * What the loan screens' coroutines load a page from (LoadAndCall, LoadAndRunSuspend) and the create
 * flow saves a new group's id to (navigation/SyncCoroutine), each by kind and key.
 */
interface Repository {
    fun load(kind: Int, key: String)

    fun save(kind: Int, key: String)
}
