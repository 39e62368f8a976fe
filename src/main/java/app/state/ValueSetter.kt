/*
 * Every branch reads or writes the single captured MutableValue. Kinds 2 and 5 expect it to hold
 * an ActionHandler and pass the converted argument to it.
 */
package app.state

import android.content.res.Configuration
import androidx.compose.ui.semantics.SemanticsConfiguration
import app.choice.Choice
import app.functions.ActionHandler
import app.geometry.Point
import app.runtime.MutableValue
import app.semantics.SemanticsKeys
import app.strings.TextChecks

/**
 * Callbacks that write their argument into [state] or pass it to the handler held there;
 * [kind] selects which one.
 */
class ValueSetter(private val state: MutableValue, private val kind: Int) : ActionHandler {
    override fun invoke(p0: Any?): Any? = when (kind) {
        // pickSecond chooses which of the two options is stored; true stores second.
        0 -> { val towards = p0 as Choice; state.setValue(if (towards.pickSecond) towards.second else towards.first); Unit }
        1 -> { state?.setValue(p0 as List<*>?); Unit }
        // A new Point is built from the packed value of the incoming one before it reaches the
        // handler.
        2 -> { (state.getValue() as ActionHandler).invoke(Point((p0 as Point).packed)); Unit }
        3 -> {
            val config = p0 as Configuration
            // A copy is stored, so later changes to the incoming Configuration do not reach the
            // state.
            state.setValue(Configuration((config)))
            Unit
        }
        4 -> {
            val node = p0 as SemanticsConfiguration
            // A blank label, such as one made only of spaces, leaves the semantics untouched.
            if (!TextChecks.isBlank(state.getValue() as CharSequence)) {
                node.set(SemanticsKeys.label, state.getValue() as String)
            }
            Unit
        }
        else -> { val input = p0 as Number; (state.getValue() as ActionHandler).invoke(input.toFloat()) as Float }
    }
}
