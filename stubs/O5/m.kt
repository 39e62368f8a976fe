// Adapter: kotlinx-datetime's Instant as a java.time.Instant (toJavaInstant) under the renamed member name m.
package O5

import kotlinx.datetime.toJavaInstant

val o_2.m: java.time.Instant get() = toJavaInstant()
