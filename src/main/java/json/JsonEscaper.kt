package json

/**
 * JSON string escaping into a single [StringBuilder] in one pass.
 */
internal object JsonEscaper {
    // Index = code unit. C0 controls carry the \uXXXX form; the named short
    // forms override it for their entries. Chars above 0x5C never escape,
    // so the largest index is 0x5C.
    val ESCAPES: Array<String?> =
        arrayOfNulls<String>(0x5D).also { escapes ->
            for (i in 0x00..0x1F) {
                escapes[i] = "\\u${hexDigit(i shr 12)}${hexDigit(i shr 8)}${hexDigit(i shr 4)}${hexDigit(i)}"
            }
            escapes['\"'.code] = "\\\""
            escapes['\\'.code] = "\\\\"
            escapes['\t'.code] = "\\t"
            escapes['\b'.code] = "\\b"
            escapes['\n'.code] = "\\n"
            escapes[0x0D] = "\\r"
            escapes[0x0C] = "\\f"
        }

    /**
     * Per code unit: 1 for controls escaped as \uXXXX, otherwise the
     * character that follows the backslash; 0 where no escape is needed.
     */
    val ESCAPE_FLAGS: ByteArray =
        ByteArray(0x5D).also { flags ->
            for (i in 0x00..0x1F) flags[i] = 1
            flags['\"'.code] = '"'.code.toByte()
            flags['\\'.code] = '\\'.code.toByte()
            flags['\t'.code] = 't'.code.toByte()
            flags['\b'.code] = 'b'.code.toByte()
            flags['\n'.code] = 'n'.code.toByte()
            flags[0x0D] = 'r'.code.toByte()
            flags[0x0C] = 'f'.code.toByte()
        }

    fun escapeInto(
        builder: StringBuilder,
        value: String,
    ) {
        builder.append('"')
        var start = 0
        var i = 0
        val length = value.length
        while (i < length) {
            val char = value[i]
            val escape = ESCAPES.getOrNull(char.code)
            if (escape != null) {
                builder.append(value, start, i)
                builder.append(escape)
                start = i + 1
            }
            i++
        }
        if (start == 0) {
            builder.append(value)
        } else {
            builder.append(value, start, value.length)
        }
        builder.append('"')
    }

    fun hexDigit(i: Int): Char {
        val nibble = i and 0xF
        return if (nibble < 10) '0' + nibble else 'a' + (nibble - 10)
    }
}
