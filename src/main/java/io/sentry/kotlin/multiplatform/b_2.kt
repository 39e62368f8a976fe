package io.sentry.kotlin.multiplatform

import io.sentry.W_2

/**
 * Multiplatform facade of [W_2].
 */
public class b_2(@JvmField public val scope: W_2)
