/*
 * Converts font sizes between sp and dp through two parallel lookup tables. Each direction hands
 * the value to Interpolator, with the two tables swapped between directions. Equality, hashing and
 * toString all go by array contents, so two converters built from equal tables compare equal.
 */
package ui.fontscale

import crypto.support.Interpolator

class FontScaleConverter(val fromSpValues: FloatArray, val toDpValues: FloatArray) :
    ScaleConverter {

    init {
        // Each index pairs one sp value with one dp value, so both arrays need the same nonzero
        // length; otherwise construction throws IllegalArgumentException.
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertDpToSp(dp: Float): Float =
        Interpolator.interpolate(dp, toDpValues, fromSpValues)

    override fun convertSpToDp(sp: Float): Float =
        Interpolator.interpolate(sp, fromSpValues, toDpValues)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FontScaleConverter) {
            return false
        }
        return fromSpValues.contentEquals(other.fromSpValues) && toDpValues.contentEquals(other.toDpValues)
    }

    override fun hashCode(): Int =
        31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=" + fromSpValues.contentToString() +
            ", toDpValues=" + toDpValues.contentToString() + "}"
}
