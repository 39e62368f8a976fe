/*
 * Builds coroutine dispatchers, each wrapping an Executor that is looked up in the container under
 * one of four qualifiers, and the integer kind picks which qualifier. The companion holds one
 * ready factory per kind, so callers can reuse those instead of constructing new ones.
 */
package app.di

import app.components.InstanceFactory
import app.components.QualifiedKey
import app.container.ComponentLookup
import app.coroutine.ExecutorDispatcher
import app.qualifiers.BackgroundExecutor
import app.qualifiers.BlockingExecutor
import app.qualifiers.DefaultExecutor
import app.qualifiers.LightweightExecutor

import java.util.concurrent.Executor

class ExecutorFactory(val kind: Int) : InstanceFactory {
    /**
     * Kind 3, and any value other than 0, 1 or 2, falls through to the default-qualified executor.
     * The cast fails if the lookup returns null or something that is not an Executor.
     */
    override fun create(c: ComponentLookup): Any? = when (this.kind) {
        0 -> ExecutorDispatcher(c.get(QualifiedKey(BlockingExecutor::class.java, Executor::class.java)) as Executor)
        1 -> ExecutorDispatcher(c.get(QualifiedKey(LightweightExecutor::class.java, Executor::class.java)) as Executor)
        2 -> ExecutorDispatcher(c.get(QualifiedKey(BackgroundExecutor::class.java, Executor::class.java)) as Executor)
        else -> ExecutorDispatcher(c.get(QualifiedKey(DefaultExecutor::class.java, Executor::class.java)) as Executor)
    }

    companion object {
        @JvmField
        val blockingFactory = ExecutorFactory(0)
        @JvmField
        val lightweightFactory = ExecutorFactory(1)
        @JvmField
        val backgroundFactory = ExecutorFactory(2)
        @JvmField
        val defaultFactory = ExecutorFactory(3)
    }
}
