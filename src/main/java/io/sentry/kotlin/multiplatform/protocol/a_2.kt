/*
 * Wraps a SentryId by its string form: equality and hash use the string, while the text form comes
 * from the parsed id.
 */
package io.sentry.kotlin.multiplatform.protocol

import io.sentry.protocol.SentryId

/**
 * Multiplatform facade of [SentryId].
 */
public class a_2(@JvmField public val a: String) {

    /**
     * Built once per instance: an empty string maps to SentryId.n, and any other string goes to
     * the SentryId constructor.
     */
    @JvmField
    public val b: SentryId = if (a.isEmpty()) SentryId.n else SentryId(a)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is a_2) return false
        if (a != other.a) return false
        return true
    }

    override fun hashCode(): Int {
        return a.hashCode()
    }

    override fun toString(): String {
        return b.toString()
    }

    private companion object {
        init {
            a_2("")
        }
    }
}
