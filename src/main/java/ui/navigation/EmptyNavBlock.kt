/*
 * Each variant casts its argument to OptionsBuilder and returns Unit, so any other argument type
 * throws ClassCastException. The three shared companion instances differ only in variant, and
 * every branch does the same thing.
 */
package ui.navigation

import functions.ActionHandler
import kotlin.jvm.internal.Lambda
import navgraph.OptionsBuilder

/** Options block that leaves its receiver unchanged. */
class EmptyNavBlock(
  arity: Int,
  val variant: Int,
) : Lambda<Any>(arity),
  ActionHandler {
  override fun invoke(p1: Any?): Any {
    return when (variant) {
      0 -> {
        p1 as OptionsBuilder
        Unit
      }

      1 -> {
        p1 as OptionsBuilder
        Unit
      }

      else -> {
        p1 as OptionsBuilder
        Unit
      }
    }
  }

  companion object {
    @JvmField
    val BLOCK_ARG0 = EmptyNavBlock(1, 0)

    @JvmField
    val BLOCK_ARG1 = EmptyNavBlock(1, 1)

    @JvmField
    val BLOCK_ARG2 = EmptyNavBlock(1, 2)
  }
}
