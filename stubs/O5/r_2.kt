// Adapter: kotlinx-datetime's LocalDate under its renamed name.
package O5

typealias r_2 = kotlinx.datetime.LocalDate
