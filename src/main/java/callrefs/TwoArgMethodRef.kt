package callrefs

import app.kitty.state.KittyViewModel4
import app.kitty.state.settleUp
import functions.Callback2
import kotlin.jvm.internal.FunctionReferenceImpl

/** The overview route's references to its view model's methods of two arguments: kind 5, settleUp(settlement's id, settled). */
class TwoArgMethodRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, @Suppress("UNUSED_PARAMETER") kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Callback2 {
    override fun invoke(settlementId: Any?, settled: Any?): Any? =
        (receiver as KittyViewModel4).settleUp(settlementId as String, settled as Boolean)
}
