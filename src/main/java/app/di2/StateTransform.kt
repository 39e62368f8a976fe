package app.di2

import app.kitty3.SplitState
import arrow.optics.Copy
import arrow.optics.Lens

/**
 * Kind 2 (app/kitty2/DeferredAction.kt modes 3-5): the split's total as typed, [text], with its number
 * [total] (null when the text is no number), on [state]'s copy.
 */
class StateTransform(
  kind: Int,
  private val total: Double?,
  private val state: SplitState,
  private val text: String,
) : (Copy<*>) -> Unit {
  init {
    require(kind == 2) { "No state transform of kind $kind" }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(copy: Copy<*>) {
    val totalText: Lens<SplitState, String> = Lens({ it.total }, { s, v -> s.copy(total = v) })
    val totalNumber: Lens<SplitState, Double?> = Lens({ it.totalDouble }, { s, v -> s.copy(totalDouble = v) })
    with(copy as Copy<SplitState>) {
      totalText set text
      totalNumber set total
    }
  }
}
