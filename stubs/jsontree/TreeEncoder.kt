// Adapter: kotlinx-serialization-json's tree encoder (AbstractJsonTreeEncoder, private in the served library) as its lambdas see it: the tag stack and putElement.
package jsontree

import kotlinx.serialization.json.JsonElement

abstract class TreeEncoder {
    /** The tags of the elements being encoded, the innermost last. */
    abstract val tagStack: List<Any?>

    /** Puts [element] under [key] in the tree being built. */
    abstract fun putElement(element: JsonElement, key: String)
}
