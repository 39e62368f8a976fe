package strings

object TextJoin {
    /** The parts of a message as paragraphs. */
    @JvmStatic
    fun join(vararg parts: String): String = parts.joinToString("\n\n")
}
