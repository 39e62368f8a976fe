// Adapter: java.lang.Float.intBitsToFloat as the merged UiHelpersKt's copies call it, on Kotlin's Float (Float.fromBits).
package app.kitty.ui

fun Float.Companion.intBitsToFloat(bits: Int): Float = Float.fromBits(bits)
