/*
 * Returns a copy of the list without the given index; an out-of-range index keeps everything.
 */
package app.kitty.state

class IndexRemovalFunction(private val index: Int) : (List<String>) -> List<String> {
    override fun invoke(list: List<String>): List<String> = list.filterIndexed { idx, _ -> idx != index }
}
