package util.persistent

import app.compose.util.CardGrid
import com.google.android.gms.internal.measurement.V1_2

/**
 * A persistent list of at least 33 elements. The last elements are kept in [tail],
 * the rest in the trie whose root is [root] and whose depth is given by [shift].
 */
class PersistentVector<out E>(
    @JvmField val root: Array<Any?>,
    @JvmField val tail: Array<Any?>,
    override val size: Int,
    @JvmField val shift: Int,
) : AbstractPersistentList<E>() {

    init {
        // With 33 elements the tail offset is 32, so indices 0 to 31 fill one trie leaf.
        require(size > 32) { "Trie-based persistent vector should have at least 33 elements, got $size" }
    }

    @Suppress("UNCHECKED_CAST")
    override operator fun get(index: Int): E {
        // For size 70 the tail offset is 64, so indices 64 to 69 are read from the tail.
        CardGrid.checkElementIndex(index, size)
        // Indices at or past the tail offset live in the tail; others are found by walking the trie five bits per level.
        val leaf = tail.takeIf { ((size - 1) and 0x1f.inv()) <= index } ?: run {
            var node = root
            for (level in shift downTo 1 step 5) node = node[V1_2.P(index, level)] as Array<Any?>
            node
        }
        // The low five bits pick the leaf slot, so index 40 lands in slot 8.
        return leaf[index and 0x1f] as E
    }

    override fun listIterator(index: Int): ListIterator<E> {
        CardGrid.checkPositionIndex(index, size)
        // Shift 5 gives height 2, the root plus one leaf level.
        val trieHeight = shift / 5 + 1
        return PersistentVectorIterator(index, size, trieHeight, root, tail)
    }
}
