package app.ui

/**
 * A lazy list's content type of the item at an index of [items] (items(list, contentType)'s index
 * form): the default content type, null, for every item, so all rows share one type. Kind 2 is the
 * participants list's (app/ui/party/PartyListContent.kt).
 */
class ListIndexCallback(private val kind: Int, private val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
