/*
 * Two callbacks on an AnimationHolder: case 0 maps a scope to a DisposeAction for it, and other
 * cases call onTap on any tap offset.
 */
package app.state

import app.disposal.DisposeAction
import app.flow.AnimationHolder
import app.geometry.Offset
import app.runtime.ScopeNode2

class StateLambda(val animation: AnimationHolder, val caseId: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? = when (caseId) {

        0 -> {
            p1 as ScopeNode2
            DisposeAction(4, animation)
        }

        else -> {
            (p1 as Offset).packedValue
            animation.onTap()
            Unit
        }
    }
}
