package app.span

/** Kind 4: the binder of "UPDATE kittyReference SET accessedAt = ? WHERE kittyKey = ?" (app/kitty/UpdateAccessedAt.kt). */
class AccessedAtSpan(kind: Int, private val accessedAt: String, private val kittyKey: String) : (Any) -> Any {
  init {
    require(kind == 4) { "No binder of kind $kind" }
  }

  override fun invoke(p1: Any): Any {
    p1 as l2.i_2
    p1.b(0, accessedAt)
    p1.b(1, kittyKey)
    return Unit
  }
}
