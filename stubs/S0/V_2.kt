// Adapter: Compose text's TextRange (a value class packed in a long) under its renamed name.
package S0

object V_2 {
    /** equals-impl0: two packed ranges are equal when their packed values are. */
    @JvmStatic
    fun b(first: Long, second: Long): Boolean = first == second
}
