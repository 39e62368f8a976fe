// Adapter: kotlinx-datetime's Instant as a java.time.Instant (toJavaInstant) and LocalDate as a java.time.LocalDate (toJavaLocalDate) under the renamed member name m.
package O5

import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaLocalDate

val o_2.m: java.time.Instant get() = toJavaInstant()

val r_2.m: java.time.LocalDate get() = toJavaLocalDate()
