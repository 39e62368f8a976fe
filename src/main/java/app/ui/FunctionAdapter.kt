/*
 * Adapts a TextFormatter (kind 0) or a FieldFormatter (any other kind) to Y0.H_2. Calls to a, the
 * function delegate, equality and hashing all go to the wrapped function, so adapters around equal
 * functions compare equal and hash alike.
 */
package app.ui

import fields.FieldFormatter
import formatting.TextFormatter

internal class FunctionAdapter(
    @JvmField val kind: Int,
    @JvmField val function: Function1<*, *>,
) : Y0.H_2, kotlin.jvm.internal.FunctionAdapter {
    override fun a(text: S0.g_2): Y0.E_2 = when (kind) {
        0 -> (function as TextFormatter).invoke(text) as Y0.E_2
        else -> (function as FieldFormatter).invoke(text) as Y0.E_2
    }

    override fun getFunctionDelegate(): Function<*> = when (kind) {
        0 -> function as TextFormatter
        else -> function as FieldFormatter
    }

    /**
     * other must be both a Y0.H_2 and a FunctionAdapter before its delegate is compared; otherwise
     * the result is false.
     */
    override fun equals(other: Any?): Boolean = when (kind) {
        0 -> if (other is Y0.H_2 && other is kotlin.jvm.internal.FunctionAdapter)
            (function as TextFormatter).equals(other.getFunctionDelegate()) else false
        else -> if (other is Y0.H_2 && other is kotlin.jvm.internal.FunctionAdapter)
            (function as FieldFormatter).equals(other.getFunctionDelegate()) else false
    }

    override fun hashCode(): Int = when (kind) {
        0 -> (function as TextFormatter).hashCode()
        else -> (function as FieldFormatter).hashCode()
    }
}
