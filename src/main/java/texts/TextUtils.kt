package texts

object TextUtils {
    /** A resource text with its lines' surrounding blanks removed. */
    @JvmStatic
    fun normalize(text: String): String = text.lines().joinToString("\n") { it.trim() }.trim()
}
