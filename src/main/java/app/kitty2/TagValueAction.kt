package app.kitty2

import a.a_2

import io.sentry.protocol.E_2

internal class TagValueAction(
  private val mode: Int,
  private val value: String,
  private val flag: Boolean,
) : (Any) -> Any {
  override fun invoke(p1: Any): Any {
    return when (mode) {
      0 -> {
        // Binds the flag and the value to the statement.
        p1 as l2.i_2
        p1.e(0, flag)
        p1.b(1, value)
        Unit
      }
      else -> {
        // Writes the flag and a user carrying the value into the Sentry scope.
        p1 as io.sentry.kotlin.multiplatform.b_2
        val v = flag.toString()
        val scope = p1.a
        scope.x(v)
        val user = E_2()
        user.n = value
        user.o = null
        user.m = null
        user.p = null
        user.s = a_2.m0(null)
        user.t = null
        scope.L(user)
        Unit
      }
    }
  }

}
