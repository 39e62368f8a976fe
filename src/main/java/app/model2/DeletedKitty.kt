/*
 * An Action subtype that carries a single kitty key.
 */
package app.model2

data class DeletedKitty(val kittyKey: String) : Action()
