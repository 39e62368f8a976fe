// Adapter: Compose foundation's items(List) content-type lambda under its renamed name (kind 1: the default, no content type).
package listlambdas

class IndexLambda(val kind: Int, val items: List<*>) : (Any?) -> Any? {
    override fun invoke(index: Any?): Any? = null
}
