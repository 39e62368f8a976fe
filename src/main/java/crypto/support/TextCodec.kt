/*
 * Returns a KeyFactory named "SHA-512", taken from the given provider or, when it is null, from
 * the default lookup; the companion holds static byte helpers. findSuffix binary-searches a buffer
 * of '\n'-terminated lines, sorted by unsigned byte value, for the line equal to the labels joined
 * by '.'. decodeHex turns each character pair into one byte, and encodeUtf8 wraps a string's UTF-8
 * bytes in j_2.
 */
package crypto.support

import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider
import q6.j_2
import app.io.bytes.b_2

class TextCodec : ProviderFactory {

    @Throws(NoSuchAlgorithmException::class)
    override fun createInstance(provider: Provider?): Any {
        return if(provider==null){
            KeyFactory.getInstance("SHA-512")}else{
            KeyFactory.getInstance("SHA-512", provider)
        }
    }

    companion object {

        // Binary search over '\n'-separated lines for the line equal to the labels joined by '.'.
        @JvmStatic
        fun findSuffix(domainLabelBytes: ByteArray, exceptionRuleBytes: Array<ByteArray>, exceptionRuleOffset: Int): String? {
            var domainLabelOffset = 0
            var domainLabelLength = domainLabelBytes.size
            // The two variables bound the range still searched, with the start inclusive and the
            // end exclusive; an empty buffer skips the loop and returns null.
            while (domainLabelOffset < domainLabelLength) {
                // Search back from the midpoint to the start of the current line.
                var mid = (domainLabelOffset + domainLabelLength) / 2
                // The mid > -1 test lets the walk stop before index 0, so the first line starts at
                // 0.
                while (mid > -1 && domainLabelBytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1

                // Search forward to the '\n' that ends the line.
                var lineLength = 1
                // Every line, including the last, must end in '\n' for this scan to stop.
                while (domainLabelBytes[start + lineLength] != '\n'.code.toByte()) {
                    lineLength++
                }
                val end = start + lineLength
                val ruleLength = end - start

                // Compare the labels, joined by '.', with the line byte by byte.
                var ruleIndex = exceptionRuleOffset
                var expectDot = false
                var labelByteIndex = 0
                var ruleByte = 0
                var compareResult = 0
                while (true) {
                    val domainByte: Int
                    if (expectDot) {
                        domainByte = '.'.code
                        expectDot = false
                    } else {
                        // Both sides are compared as unsigned values from 0 to 255.
                        domainByte = exceptionRuleBytes[ruleIndex][labelByteIndex].toInt() and 0xff
                    }

                    compareResult = domainByte - (domainLabelBytes[start + ruleByte].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }

                    ruleByte++
                    labelByteIndex++
                    if (ruleByte == ruleLength) {
                        break
                    }

                    if (exceptionRuleBytes[ruleIndex].size == labelByteIndex) {
                        // Move to the next label, with a '.' in between.
                        if (ruleIndex == exceptionRuleBytes.size - 1) {
                            break
                        }
                        ruleIndex++
                        expectDot = true
                        // Set to -1 because the increment after the '.' comparison brings it to 0,
                        // the next label's first byte.
                        labelByteIndex = -1
                    }
                }

                if (compareResult < 0) {
                    // The labels sort before this line, so only the bytes before mid stay in
                    // range.
                    domainLabelLength = mid
                } else if (compareResult > 0) {
                    // Moves past this line's '\n' to the lines after it.
                    domainLabelOffset = end + 1
                } else {
                    // The compared bytes are equal; decide by the bytes left on each side.
                    val ruleBytesLeft = ruleLength - ruleByte
                    // Counts the label bytes not yet compared, from ruleIndex through the last
                    // label.
                    var labelBytesLeft = exceptionRuleBytes[ruleIndex].size - labelByteIndex
                    for (l in ruleIndex + 1 until exceptionRuleBytes.size) {
                        labelBytesLeft += exceptionRuleBytes[l].size
                    }
                    if (labelBytesLeft < ruleBytesLeft) {
                        domainLabelLength = mid
                    } else if (labelBytesLeft > ruleBytesLeft) {
                        domainLabelOffset = end + 1
                    } else {
                        // For example, labels [a, b] at offset 0 match the line a.b byte by byte;
                        // ruleByte reaches ruleLength 3 and both sides have 0 bytes left.
                        return String(domainLabelBytes, start, ruleLength, StandardCharsets.UTF_8)
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun decodeHex(hex: String): j_2 {
            // An odd length throws IllegalArgumentException.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first character's b_2.a value is shifted into the high four bits, and the
                // second's is added below it.
                val d1 = b_2.a(hex[i * 2]) shl 4
                val d2 = b_2.a(hex[i * 2 + 1])
                result[i] = (d1 + d2).toByte()
            }
            return j_2(result)
        }

        @JvmStatic
        fun encodeUtf8(
            s: String
        ): j_2 {
            val utf8 = j_2(s.toByteArray(Charsets.UTF_8))
            // The input string is kept in o on the result, alongside its bytes.
            utf8.o = s
            return utf8
        }
    }

}
