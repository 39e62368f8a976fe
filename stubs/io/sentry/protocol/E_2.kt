// Stand-in for the Sentry SDK's User (crash reporting) under its renamed name: n id, o username, m email,
// p ip address, s data, t other fields.
package io.sentry.protocol

class E_2 {
  var n: String? = null
  var o: String? = null
  var m: String? = null
  var p: String? = null
  var s: Map<String, String>? = null
  var t: Map<String, Any>? = null
}
