// Adapter: kotlinx-datetime's Instant (JVM) under its renamed name: made from a java.time.Instant, written as ISO-8601.
package app.time

import kotlinx.datetime.toKotlinInstant

class InstantFormatter(private val value: java.time.Instant) {
  override fun toString(): String = value.toKotlinInstant().toString()
}
