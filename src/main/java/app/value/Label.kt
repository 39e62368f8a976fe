/*
 * Wraps a string so that equality, hash code and toString all come from that string alone.
 */
package app.value

class Label(val value: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Label) return false
        return value == other.value
    }

    override fun hashCode() = value.hashCode()

    override fun toString() = value
}
