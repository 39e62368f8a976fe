// Adapter: kotlinx-datetime's Instant under its renamed name.
package O5

typealias o_2 = kotlinx.datetime.Instant
