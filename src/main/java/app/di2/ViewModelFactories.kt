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
      0 -> NavFeedViewModel(kittyRepository = (p1 as G6.a_2).a(null, null, KittyRepository::class))
      1 -> CreateKittyViewModel(
        handle = (p1 as G6.a_2).a(null, null, M_2::class),
        kittyRepository = p1.a(null, null, KittyRepository::class)
      )
      2 -> NavReloadViewModel(kittyRepository = (p1 as G6.a_2).a(null, null, KittyRepository::class))
      3 -> NavTimerViewModel()
      4 -> NavLoaderViewModel(expenseRequestHolder = (p1 as G6.a_2).a(null, null, ExpenseRequestHolder::class))
      5 -> NavStoreViewModel(kittyRepository = (p1 as G6.a_2).a(null, null, KittyRepository::class))
      else -> KittyViewModel2(
        kittyId = (p1 as G6.a_2).a(null, null, String::class),
        kittyRepository = p1.a(null, null, KittyRepository::class)
      )
    }
  }
}
