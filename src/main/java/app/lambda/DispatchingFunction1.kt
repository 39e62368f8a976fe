/*
 * Runs one of several node callbacks, chosen by kind, and leaves any value it finds in the shared
 * ref for the caller to read after the call. Each branch casts its argument to the type its kind
 * expects, so a wrong type throws ClassCastException. Branches record a node, collect prefetch
 * requests or test bundle keys, and return a Boolean, a TraversalAction or Unit.
 */
package app.lambda

import app.cache.PrefetchNode
import app.cache.PrefetchRequest
import app.modifier.ModifierNode
import app.node.TraversableNode
import app.node.TraversalAction
import app.saved.SavedState
import app.semantics.SemanticsNode
import app.tree.ScrollState
import android.os.Bundle
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlin.jvm.functions.Function1

/**
 * A one-argument lambda whose body is selected by [kind] and records its result in [ref].
 */
class DispatchingFunction1(@JvmField val ref: Ref.ObjectRef<Any?>, @JvmField val kind: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(node: Any?): Any? {
        // Any kind other than 0 to 7 reaches the last branch, which acts the same as kind 7.
        return when (kind) {
            0 -> {
                node as TraversableNode

                // An attached node is stored and makes invoke return false at once; an unattached
                // node yields true and leaves ref unchanged.
                if ((node as ModifierNode).node.attached) {
                    ref.element = node
                    return false
                }
                true
            }
            1 -> {
                node as TraversableNode
                val q = (node as PrefetchNode).request
                // A null ref means nothing was collected yet, so the first call starts the list
                // and later calls append to it.
                var l = ref.element as MutableList<PrefetchRequest>?
                if (l != null) {
                    l.add(q)
                } else {
                    l = mutableListOf(q)
                }
                ref.element = l
                TraversalAction.SkipSubtreeAndContinueTraversal
            }
            2 -> {
                node as SemanticsNode
                val obj = ref.element
                // While ref is empty, any clearing node is taken; once ref is set, only a node
                // that is both a boundary and clearing replaces it.
                if (obj == null && node.isClearingSemantics) {
                    ref.element = node
                } else if (obj != null && node.isSemanticBoundary && node.isClearingSemantics) {
                    ref.element = node
                }
                true
            }
            3 -> {
                node as SemanticsNode
                var action = TraversalAction.ContinueTraversal
                if (node.isClearingSemantics) {
                    ref.element = node

                    // A clearing boundary is recorded and its subtree skipped, while other
                    // clearing nodes are recorded and traversal goes on.
                    if (node.isSemanticBoundary) {
                        action = TraversalAction.SkipSubtreeAndContinueTraversal
                    }
                }
                action
            }
            4 -> {
                node as SemanticsNode

                if (node.isSemanticBoundary && node.isClearingSemantics) {
                    ref.element = node
                }
                true
            }
            5 -> {
                node as SavedState
                ref.element = node
                true
            }
            6 -> {
                node as String
                val thisObj = ref.element
                // With no bundle every key passes; otherwise only keys the bundle lacks pass, so a
                // key already present gives false.
                if (thisObj != null) {
                    (thisObj as Bundle)
                    !thisObj.containsKey(node)
                } else {
                    true
                }
            }
            7 -> {
                node as ScrollState

                ref.element = node
                kotlin.Unit
            }
            else -> {
                node as ScrollState

                ref.element = node
                kotlin.Unit
            }
        }
    }
}
