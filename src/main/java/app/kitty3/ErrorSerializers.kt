@file:Suppress("UNCHECKED_CAST")

package app.kitty3

import kotlinx.serialization.KSerializer

/** The serializer of every [ActionError], for the states that keep one. */
object ActionErrorSerializer : KSerializer<ActionError> by (ActionError.Companion.serializer() as KSerializer<ActionError>)

/** The serializer of every [ValidationError], for the states that keep one. */
object ValidationErrorSerializer :
    KSerializer<ValidationError> by (ValidationError.Companion.serializer() as KSerializer<ValidationError>)
