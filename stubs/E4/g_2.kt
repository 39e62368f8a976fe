// Adapter: Ktor's DefaultRequest.DefaultRequestBuilder under its renamed name (a = its headers: m contains, i append);
// the DefaultRequest install block is handed g_2(builder).
package E4

import io.ktor.client.plugins.DefaultRequest
import io.ktor.http.HeadersBuilder

class g_2(val builder: DefaultRequest.DefaultRequestBuilder) {
  val a: Headers = Headers(builder.headers)

  class Headers(private val headers: HeadersBuilder) {
    fun m(name: String): Boolean = headers.contains(name)

    fun i(name: String, value: String) = headers.append(name, value)
  }
}
