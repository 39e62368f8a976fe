/*
 * A NoKittyBase state that carries a found kitty's key.
 */
package app.kitty.state

data class FoundState(val kittyKey: String) : NoKittyBase() {
    override fun toString(): String = "Found(kittyKey=$kittyKey)"
}
