/*
 * Builds a view model chosen by factoryId. Dependencies are looked up by class through the first
 * argument, and the second argument is ignored. Ids 0 to 5 each map to one view model, and any
 * other id yields KittyViewModel2.
 */
package app.di2

import androidx.lifecycle.M_2
import app.kitty3.KittyRepository
import app.kitty3.ExpenseRequestHolder
import app.kitty.state.CreateKittyViewModel
import app.kitty.state.NavFeedViewModel
import app.kitty.state.NavLoaderViewModel
import app.kitty.state.NavReloadViewModel
import app.kitty.state.NavStoreViewModel
import app.kitty.state.NavTimerViewModel
import app.kitty.state.KittyViewModel2

class ViewModelFactories(private val factoryId: Int) : Function2<Any,Any, Any> {
  override fun invoke(p1: Any, p2: Any): Any {
    return when (factoryId) {
      0 -> NavFeedViewModel((p1 as G6.a_2).a(null, null, KittyRepository::class))
      // Needs two lookups from the same resolver, a saved state handle and a repository.
      1 -> CreateKittyViewModel(
        savedStateStore = (p1 as G6.a_2).a(null, null, androidx.lifecycle.SavedStateHandle::class),
        repository = p1.a(null, null, KittyRepository::class)
      )
      2 -> NavReloadViewModel((p1 as G6.a_2).a(null, null, KittyRepository::class))
      // This is the only id that takes no dependencies.
      3 -> NavTimerViewModel()
      4 -> NavLoaderViewModel((p1 as G6.a_2).a(null, null, ExpenseRequestHolder::class))
      5 -> NavStoreViewModel((p1 as G6.a_2).a(null, null, KittyRepository::class))
      else -> KittyViewModel2(
        (p1 as G6.a_2).a(null, null, String::class),
        p1.a(null, null, KittyRepository::class)
      )
    }
  }
}
