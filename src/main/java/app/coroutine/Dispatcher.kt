package app.coroutine

import J5.DispatchHelpers
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Base class for dispatchers; each one is stored in a coroutine context as its continuation interceptor.
 */
abstract class Dispatcher : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
    /**
     * Runs [block] for the given [context].
     */
    abstract fun dispatch(context: CoroutineContext, block: Runnable)

    /**
     * Dispatches [block] through the shared safe-dispatch helper.
     */
    open fun dispatchYield(context: CoroutineContext, block: Runnable) {
        DispatchHelpers.safeDispatch(this, context, block)
    }

    /**
     * Returns `false` only for [UnconfinedDispatcher].
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // Every dispatcher reports that dispatch is needed except UnconfinedDispatcher.
        return this !is UnconfinedDispatcher
    }

    /**
     * Returns a view of this dispatcher that uses no more than [parallelism] for its operations.
     * [parallelism] is validated before the view is created.
     */
    open fun limitedParallelism(parallelism: Int, name: String?): Dispatcher {
        DispatchHelpers.checkParallelism(parallelism)
        return J5.h(this, parallelism, name)
    }

    /**
     * For an ElementKey, this dispatcher is removed only when the key, or its base, matches this
     * key and the selector returns non-null for this element. A plain ContinuationInterceptor key
     * always removes it, and any other key leaves it in place.
     */
    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        when (key) {
            is ElementKey -> if ((this.key === key || key.baseKey === this.key) &&
                key.elementSelector(this) != null
            ) EmptyCoroutineContext else this

            else -> if (ContinuationInterceptor === key) EmptyCoroutineContext else this
        }

    /**
     * Mirrors minusKey: an ElementKey returns whatever its selector yields, which may be null, and
     * a plain ContinuationInterceptor key returns this dispatcher.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        when (key) {
            is ElementKey -> if (this.key === key || key.baseKey === this.key) key.elementSelector(this) as E? else null
            else -> if (ContinuationInterceptor === key) this as E else null
        }

    public override fun toString(): String = "${javaClass.simpleName}@${CoroutineUtils.identityHex(this)}"

    companion object {
        /**
         * Built on ContinuationInterceptor with case 0 as its selector, so a lookup by this key or
         * by ContinuationInterceptor finds the same dispatcher.
         */
        @JvmField
        val Key = ElementKey(ContinuationInterceptor, AppModuleLambda(0))
    }
}
