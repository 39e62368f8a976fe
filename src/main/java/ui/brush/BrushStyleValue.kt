/*
 * Pairs a p0.m_2 value with an alpha as an immutable BrushStyle, with equality based on both
 * fields and a constant intrinsic size.
 */
package ui.brush

import p0.m_2

class BrushStyleValue(
    override val value: m_2,
    calculateAlpha: Float
) : BrushStyle {
    override val alpha: Float = calculateAlpha

    override fun getIntrinsicSize(): Long {
        return p0.p_2.h_2
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushStyleValue) return false

        if (value != other.value) return false
        // compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f. Float.hashCode in
        // hashCode follows the same rules, so equal instances hash alike.
        if (alpha.compareTo(other.alpha) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + alpha.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrushStyle(value=$value, alpha=$alpha)"
    }
}
