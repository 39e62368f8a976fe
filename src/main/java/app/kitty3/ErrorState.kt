/*
 * A kitty state that carries one action error and prints as Error(error=...).
 */
package app.kitty3

data class ErrorState(
    val error: ActionError,
) : KittyState() {

    override fun toString(): String = "Error(error=$error)"
}
