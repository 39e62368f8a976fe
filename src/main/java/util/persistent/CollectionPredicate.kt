/*
 * Kinds 0 to 2 test membership; any other kind casts the element to a MutableList, keeps only the
 * items in collection, and returns whether that list changed.
 */
package util.persistent

import app.ui.handler.ActionHandler
import kotlin.jvm.internal.Lambda

class CollectionPredicate(@JvmField val kind: Int, @JvmField val collection: Collection<Any?>) :
    Lambda<Boolean>(1),
    ActionHandler<Any?, Boolean> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(element: Any?): Boolean = when(kind) {
        0 -> collection.contains(element)
        1 -> collection.contains(element)
        2 -> collection.contains(element)
        else -> (element as MutableList<Any?>).retainAll(collection)
    }
}
