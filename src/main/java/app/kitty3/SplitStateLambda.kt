/*
 * Dispatches on kind to build a fetch or refresh call for a KittyReference against repository.
 * Kinds 0 and 1 differ only in the order of name and reference given to KittyFetchTransform.
 */
package app.kitty3

import app.kitty2.KittyReference
import kotlinx.coroutines.flow.flow

class SplitStateLambda(val repository: KittyRepository,val name: String,val kind:Int): (Any?) -> Any? {
  override fun invoke(p1: Any?): Any =
    when (kind) {

      0 -> H5.l_2.n(repository.store, KittyFetchTransform(null, repository, name, p1 as KittyReference))

      1 -> H5.l_2.n(repository.store, KittyFetchTransform(null, repository, p1 as KittyReference, name))

      else -> H5.l_2.k(
        flow(RefreshFlow(null, repository, p1 as KittyReference, name)),
        RefreshHandler(repository, null)
      )
    }
}
