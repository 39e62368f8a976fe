/*
 * Casts an untyped state to a StateHolder, then writes the stored label and target error into one
 * name and error field pair, chosen by kind.
 */
package app.kitty.state

import app.net.ValidationError
import app.state2.StateHolder

// Sets a text field and its validation error on the state chosen by kind.
class CopyStateAction(
    val label: String,
    val target: ValidationError,
    val kind: Int,
) : (Any?) -> Any {

    override fun invoke(state: Any?): Any {
        // An argument that is not a StateHolder throws ClassCastException, but the type argument
        // itself is not checked.
        val holder = state as StateHolder<Any?>

        // Codes 0 to 3 pick fixed fields, and every other value, negative ones included, falls to
        // the else branch.
        when (kind) {
            0 -> {
                holder.set(NavEditBase.editState.name, label)
                holder.set(NavEditBase.editState.nameError, target)
            }

            1 -> {
                holder.set(NavMenuBase.navMenuState2.name, label)
                holder.set(NavMenuBase.navMenuState2.nameError, target)
            }

            2 -> {
                holder.set(NavSavedBase.createKittyState.eventName, label)
                holder.set(NavSavedBase.createKittyState.eventNameError, target)
            }

            3 -> {
                holder.set(NavSavedBase.createKittyState.creatorName, label)
                holder.set(NavSavedBase.createKittyState.creatorNameError, target)
            }

            else -> {
                holder.set(NavBackBase.copyKittyStateAction3.name, label)
                holder.set(NavBackBase.copyKittyStateAction3.nameError, target)
            }
        }
        // Returning Unit meets the Any return type.
        return Unit
    }
}
