// Stand-in for the Sentry SDK's scope (crash reporting) as a scope callback is handed it, under its renamed name:
// a keeps what the app sets (x: the one value it sets from a flag, L: the user); nothing is sent.
package io.sentry.kotlin.multiplatform

class b_2(val a: Scope = Scope()) {
  class Scope {
    var value: String? = null
      private set
    var user: io.sentry.protocol.E_2? = null
      private set

    fun x(value: String) {
      this.value = value
    }

    fun L(user: io.sentry.protocol.E_2?) {
      this.user = user
    }
  }
}
