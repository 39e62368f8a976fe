package app.core

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * No-op result function that always returns null.
 */
class NullResultFunction(arity: Int) : Lambda<Nothing?>(arity), Function0<Nothing?> {
    override fun invoke(): Nothing? = null
    companion object {
        @JvmField
        val instance = NullResultFunction(0)
    }
}
