package w5

import O1.A_2

object p_2 {
    /** The screen name of [destination]: its route's class name, without package and arguments. */
    @JvmStatic
    fun N(destination: A_2): String =
        (destination.route ?: destination.displayName).substringBefore('/').substringBefore('?').substringAfterLast('.')
}
