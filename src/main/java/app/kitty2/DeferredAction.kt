/*
 * Packs several small callbacks into one function object, chosen by mode. Each callback either
 * binds the string as the first statement parameter, adds client headers, or applies a state
 * change built from the string.
 */
package app.kitty2

import E4.g_2

import app.di2.StateTransform

import app.kitty.state.ManageParticipantsState

import app.kitty3.SplitState

import app.network.ApiClient

import app.ui.UiLambda

internal class DeferredAction(private val value: String, private val mode: Int) : (Any) -> Any {

  // Header setup for the HTTP client.
  constructor(client: ApiClient, value: String) : this(value, 2)

  override fun invoke(p1: Any): Any {
    return when (mode) {
      0 -> {
        p1 as l2.i_2
        p1.b(0, value)
        Unit
      }
      1 -> {
        p1 as l2.i_2
        p1.b(0, value)
        Unit
      }
      2 -> {
        p1 as g_2
        val v = "Android".lowercase()
        val a = p1.a
        // Each header is added only when absent, so a value set earlier is kept.
        if (!a.m("X-KS-CLIENT")) {
          a.i("X-KS-CLIENT", v)
        }
        val n = value
        if (!a.m("X-KS-CLIENT-VERSION")) {
          a.i("X-KS-CLIENT-VERSION", n)
        }
        Unit
      }
      3 -> {
        p1 as SplitState
        val n = value
        // Text that does not parse as a number gives a null total, which is passed along with the
        // raw text.
        val total = n.toDoubleOrNull()
        z0.c_2.E(p1, StateTransform(2, total, p1, n))
      }
      4 -> {
        p1 as SplitState
        val n = value
        val total = n.toDoubleOrNull()
        z0.c_2.E(p1, StateTransform(2, total, p1, n))
      }
      5 -> {
        p1 as SplitState
        val n = value
        val total = n.toDoubleOrNull()
        z0.c_2.E(p1, StateTransform(2, total, p1, n))
      }
      else -> {
        // Any mode outside 0 to 5 is handled as a participants-state update.
        p1 as ManageParticipantsState
        z0.c_2.E(p1, UiLambda(12, p1, value))
      }
    }
  }

}
