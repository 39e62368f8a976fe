/*
 * Holds replay settings as a mutable value object whose equality, hash and text form cover all
 * five fields.
 */
package io.sentry.kotlin.multiplatform

public class SentryReplayOptions {
    /**
     * Null means not set; two null rates count as equal, and a null rate hashes as 0.
     */
    @JvmField
    public var sessionSampleRate: Double? = null
    @JvmField
    public var onErrorSampleRate: Double? = null
    @JvmField
    public var maskAllText: Boolean = true
    @JvmField
    public var maskAllImages: Boolean = true
    /**
     * Must be assigned before toString, equals or hashCode is called, since each reads it and
     * otherwise throws UninitializedPropertyAccessException.
     */
    public lateinit var quality: g_2

    override fun toString(): String {
        return "SentryReplayOptions(" +
                "sessionSampleRate=$sessionSampleRate, " +
                "onErrorSampleRate=$onErrorSampleRate, " +
                "maskAllText=$maskAllText, " +
                "maskAllImages=$maskAllImages, " +
                "quality=$quality)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SentryReplayOptions) return false
        if (sessionSampleRate != other.sessionSampleRate) return false
        if (onErrorSampleRate != other.onErrorSampleRate) return false
        if (maskAllText != other.maskAllText) return false
        if (maskAllImages != other.maskAllImages) return false
        if (quality != other.quality) return false
        return true
    }

    override fun hashCode(): Int {
        // Uses a 31-multiplier fold over the same fields that equals compares, so equal objects
        // hash alike; each Boolean contributes 1231 or 1237.
        var result = sessionSampleRate?.hashCode() ?: 0
        result = 31 * result + (onErrorSampleRate?.hashCode() ?: 0)
        result = 31 * result + maskAllText.hashCode()
        result = 31 * result + maskAllImages.hashCode()
        result = 31 * result + quality.hashCode()
        return result
    }
}
