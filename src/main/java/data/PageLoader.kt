package data

/** Loads a page by kind and key (app/ui/party/PageLoadCoroutine); v4.Repository is one. */
interface PageLoader {
    fun load(kind: Int, key: String)
}
