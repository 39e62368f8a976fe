package refs

import app.kitty.state.KittyViewModel4
import app.kitty.state.deleteKittyReference
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The overview route's references to its view model's methods without arguments (kind: which reference): 8, 10
 * and 11 load the group again (load, the build's loadKitty), 9 forgets it here (deleteKittyReference).
 */
class BoundMethodRef(
    arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        val viewModel = receiver as KittyViewModel4
        return if (kind == 9) viewModel.deleteKittyReference() else viewModel.loadKitty()
    }
}
