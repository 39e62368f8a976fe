/*
 * Illegal-state exception for two client cases, in which kind decides how the single payload slot
 * is read. Kind 0 keeps "Client already closed" as the superclass message and reads payload as the
 * cause, which is null from its only constructor. Kind 1 keeps the "Response already received"
 * text in payload.
 */
package app.http

import app.call.ClientCall

import java.io.Serializable

class ClientStateException private constructor(
    val kind: Int,
    val payload: Serializable?,
    text: String?
) : IllegalStateException(text) {

    constructor() : this(0, null, "Client already closed")

    constructor(call: ClientCall) : this(1, "Response already received: $call", null)

    /**
     * For kind 1 the superclass was given a null message, so the text has to come from payload.
     */
    override val message: String?
        get() {
            return if (this.kind != 0) {
                this.payload as String?
            } else {
                super.message
            }
        }

    override val cause: Throwable?
        get() {
            return if (this.kind != 0) {
                super.cause
            } else {
                this.payload as Throwable?
            }
        }
}
