/*
 * Adapts several composable bodies to one two-argument function: invoke takes the Composer from
 * its first argument and an integer from its second, then dispatches on id, and impl holds the
 * object that branch casts and renders. Branch 0 and the fallback branch compose one item of a
 * lazy list or grid, finding the interval that contains the global index in arg. Branches 1 to 8
 * render impl with arg as the caller's changed flags. Any id outside 0 to 8 takes the grid path,
 * so impl must then be a GridItemProvider or the cast throws.
 */
package ui.lambdas

import base.UnitValue
import composable.ComposableLambda
import fieldmodel.FieldState
import fields.FieldContent
import fields.FieldViews
import functions.Fn2
import kotlin.jvm.internal.Lambda
import lazygrid.GridInterval
import lazygrid.GridItemProvider
import layouts.Boxes
import material.Decoration
import material.Slot
import modifier.Modifier
import navcompose.NavigatorState
import runtime.ComposeOps
import runtime.Composer
import theme.ThemeWrapper
import transitions.TransitionContent

// `arg` is an item index for the list and grid items, otherwise the caller's changed flags.
class ComposableWrapper(
    @JvmField val arg: Int,
    @JvmField val id: Int,
    @JvmField val impl: Any?
) : Lambda<Any?>(2), Fn2 {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return when (id) {
            0 -> {
                val composer = o1 as Composer
                // When the low two bits of the incoming flags equal 2 and the composer reports it
                // may skip, the item is not recomposed and the group is skipped to its end;
                // otherwise the item content runs.
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val intervals = (impl as LazyListContent).intervalContent.intervals
                    val index = arg
                    val interval = intervals.get(index)
                    // Intervals are looked up by global index, and the item receives its position
                    // inside that interval: an interval starting at 10 that holds index 13 gives
                    // localIndex 3.
                    val localIndex = index - interval.startIndex
                    (interval.value as ListInterval).item.invoke4(ItemScope.INSTANCE, localIndex, composer, 6)
                }
                UnitValue.INSTANCE
            }
            1 -> {
                val composer = o1 as Composer
                (o2 as Number).toInt()
                // Bit 0 is set on the stored flags before they are updated, so caller flags of 4
                // go in as 5. Branches 2 to 8 repeat this step for their own impl type.
                val flags = ComposeOps.updateChangedFlags(arg or 1)
                ThemeWrapper.wrap(impl as ComposableLambda, composer, flags)
                UnitValue.INSTANCE
            }
            2 -> {
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val flags = ComposeOps.updateChangedFlags(arg or 1)
                FieldViews.render(impl as FieldState, composer, flags)
                UnitValue.INSTANCE
            }
            3 -> {
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val flags = ComposeOps.updateChangedFlags(arg or 1)
                (impl as FieldContent).render(flags, composer)
                UnitValue.INSTANCE
            }
            4 -> {
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val flags = ComposeOps.updateChangedFlags(arg or 1)
                io.sentry.config.a_2.c(impl as NavigatorState, composer, flags)
                UnitValue.INSTANCE
            }
            5 -> {
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val flags = ComposeOps.updateChangedFlags(arg or 1)
                (impl as Decoration).render(flags, composer)
                UnitValue.INSTANCE
            }
            6 -> {
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val flags = ComposeOps.updateChangedFlags(arg or 1)
                (impl as Slot).render(flags, composer)
                UnitValue.INSTANCE
            }
            7 -> {
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val flags = ComposeOps.updateChangedFlags(arg or 1)
                (impl as TransitionContent).render(flags, composer)
                UnitValue.INSTANCE
            }
            8 -> {
                val composer = o1 as Composer
                (o2 as Number).toInt()
                val flags = ComposeOps.updateChangedFlags(arg or 1)
                Boxes.box(impl as Modifier, composer, flags)
                UnitValue.INSTANCE
            }
            else -> {
                val composer = o1 as Composer
                if (((o2 as Number).toInt() and 3) == 2 && composer.isSkipping()) {
                    composer.skipToGroupEnd()
                } else {
                    val provider = impl as GridItemProvider
                    val intervals = provider.intervalContent.intervals
                    val index = arg
                    val interval = intervals.get(index)
                    val localIndex = index - interval.startIndex
                    val item = (interval.value as GridInterval).item
                    // Unlike the list branch, the grid item gets the provider's own scope and
                    // flags of 0 rather than the shared item scope.
                    item.invoke4(provider.scope, localIndex, composer, 0)
                }
                UnitValue.INSTANCE
            }
        }
    }
}
