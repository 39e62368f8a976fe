package font

import preconditions.requireArgument

/**
 * Relative weight the font should be drawn with. Predefined set of weights can be used directly
 * or new instances of [FontWeight] can be passed.
 *
 * @param weight thickness to draw a font with. One of the predefined set of weights or a new value
 * can be used.
 */
class FontWeight(val weight: Int) : Comparable<FontWeight> {
    init {
        requireArgument(weight in 1..1000) {
            "Font weight can be in range [1, 1000]. Current value: $weight"
        }
    }

    /**
     * Compares this object with the specified object for order. Returns zero if this object is equal
     * to the specified other object, a negative number if it's less than other, or a positive number if it's greater than other.
     */
    override operator fun compareTo(other: FontWeight) = weight.compareTo(other.weight)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FontWeight) return false
        return weight == other.weight
    }

    override fun hashCode(): Int {
        return weight
    }

    override fun toString(): String {
        return "FontWeight(weight=$weight)"
    }

    companion object {
        val W400 = FontWeight(400)

        val W500 = FontWeight(500)

        val W600 = FontWeight(600)

        /**
         * Normal (Regular)
         */
        val Normal = W400

        /**
         * Medium
         */
        val Medium = W500

        /**
         * Semi Bold (Demi Bold)
         */
        val SemiBold = W600

        /**
         * Bold
         */
        val Bold = FontWeight(700)

        init {
            // All predefined weights, from the thinnest to the thickest
            listOf(
                FontWeight(100), // Thin
                FontWeight(200), // Extra Light
                FontWeight(300), // Light
                Normal,
                Medium,
                SemiBold,
                Bold,
                FontWeight(800), // Extra Bold
                FontWeight(900) // Black
            )
        }
    }
}
