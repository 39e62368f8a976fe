/*
 * Composable body that renders one of two indicator variants, chosen by id, from the captured
 * IndicatorState. Id 0 shows IndicatorContent at the primary size. Any other id renders Indicators
 * at the secondary size and passes it a change callback that is remembered in the composition.
 */
package app.compose.lambdas

import runtime.ComposeContext
import runtime.Sentinels
import ui.EmptyModifier
import kotlin.jvm.internal.Lambda

class ComposableLambda(
    val capture: IndicatorState,
    val id: Int,
) : Lambda<Unit>(2), (ComposeContext, Int) -> Unit {
    override fun invoke(
        p1: ComposeContext,
        p2: Int,
    ) {
        when (this.id) {
            0 -> {
                // When the low two bits of the change flags equal 2 and the context reports it may
                // skip, this call draws nothing and skips the rest of the group.
                if ((p2 and 3) == 2 && p1.skipping()) {
                    p1.skipRest()
                } else {
                    IndicatorContent.show(
                        this.capture.value(),
                        432,
                        p1,
                        androidx.compose.foundation.layout.a_2.h(EmptyModifier, Indicators.primarySize),
                    )
                }
            }
            else -> {
                if ((p2 and 3) == 2 && p1.skipping()) {
                    p1.skipRest()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.h(EmptyModifier, Indicators.secondarySize)
                    val state = this.capture
                    val value = state.value()
                    val changed = p1.changed(state)
                    var onChange = p1.remembered()
                    // The callback is rebuilt only when the state object differs from the one last
                    // recorded or the remembered slot is still empty, so the same instance is
                    // reused across recompositions.
                    if (changed || onChange === Sentinels.EMPTY) {
                        onChange = ComposeLambdaItem(state, 0)
                        p1.remember(onChange)
                    }

                    Indicators.render(modifier, value, onChange as Function1<*, *>, p1, 6)
                }
            }
        }
    }
}
