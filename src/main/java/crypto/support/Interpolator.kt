package crypto.support

import Q2.g_2
import io.sentry.ILogger
import io.sentry.U1_2
import io.sentry.k2_2
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.Arrays
import java.util.concurrent.TimeUnit
import javax.crypto.KeyAgreement
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import q6.e_2

class Interpolator : ProviderFactory {

    @Throws(NoSuchAlgorithmException::class)
    override fun createInstance(provider: Provider?): Any {
        // A null provider uses the default provider lookup; otherwise only the given provider is
        // asked.
        return if(provider==null){
            KeyAgreement.getInstance("SHA-512")}else{
            KeyAgreement.getInstance("SHA-512", provider)
        }
    }

    companion object {

        @JvmStatic
        fun enqueueTimeout(node: e_2, timeout: Long, hasDeadline: Boolean) {
            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (e_2.l == null) {
                e_2.l = e_2()
                val thread = g_2("Okio Watchdog")
                // As a daemon, the watchdog thread does not keep the JVM running.
                thread.isDaemon = true
                thread.start()
            }

            val start = System.nanoTime()
            // A timeout of 0 means no timeout. For example, with start=100, timeout=50 and
            // c()=130, g becomes 100 + min(50, 30) = 130.
            if (timeout != 0L && hasDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                // Math.min() is undefined for absolute values, but meaningful for relative ones.
                node.g = start + minOf(
                    timeout,
                    node.c() - start
                )
            } else if (timeout != 0L) {
                node.g = start + timeout
            } else if (hasDeadline) {
                node.g = node.c()
            } else {
                // Callers must not enqueue a node that has neither a timeout nor a deadline.
                throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = node.g - start
            // The head node never carries a timeout itself, so the walk starts after it.
            var prev = e_2.l!!
            while (true) {
                val next = prev.f ?: break
                // The strict < places a node after existing nodes with the same time, so equal
                // times keep their enqueue order.
                if (remainingNanos < next.g - start) {
                    break // Insert a new node before 'next' because we will timeout before it.
                }
                prev = next
            }
            node.f = prev.f
            prev.f = node

            // Signal if we are inserting a new head.
            if (prev === e_2.l) e_2.i.signal()
        }

        @JvmField
        var instance: Interpolator? = null

        // Piecewise linear lookup of |v| in the sorted vs, mapped to weights and carrying the sign of v.
        @JvmStatic
        fun interpolate(v: Float, vs: FloatArray, weights: FloatArray): Float {
            var value = 0f
            val absoluteValue = abs(v)
            val sign = Math.signum(v)

            // vs must be sorted ascending for binarySearch; weights must be at least as long as
            // vs.
            when (val index = Arrays.binarySearch(vs, absoluteValue)) {
                in vs.indices -> value = sign * weights[index]
                else -> {
                    // The insertion point and the point just below it.
                    val nextIndex = -(index + 1)
                    val preIndex = nextIndex - 1
                    // vs must be non-empty. An empty array arrives here with preIndex -1, and
                    // vs[-1] throws.
                    if (preIndex >= vs.size - 1) {
                        // Beyond the last point: scale linearly through the origin.
                        val lastX = vs[vs.size - 1]
                        val lastY = weights[vs.size - 1]
                        // If lastX is 0, value stays 0.
                        if (lastX != 0f) {
                            value = lastY / lastX * v
                        }
                    } else {
                        var preX = 0f;
                        var nextX = 0f
                        var preY = 0f;
                        var nextY = 0f
                        // Below the first point, the line runs from the origin. For vs=[1,3],
                        // weights=[10,30], v=0.5 gives 5, and v=-2 gives -(10 + 20*0.5) = -20.
                        if (preIndex == -1) {
                            nextX = vs[0]
                            nextY = weights[0]
                        } else {
                            preX = vs[preIndex]
                            nextX = vs[nextIndex]
                            preY = weights[preIndex]
                            nextY = weights[nextIndex]
                        }

                        // Equal x values would divide by zero, so dx becomes 0 there.
                        var dx = if (preX == nextX) 0f else (absoluteValue - preX) / (nextX - preX)
                        dx = max(0f, min(1f, dx)); val dy = nextY - preY
                        value = sign * (preY + dy * dx)

                    }
                }
            }

            return value
        }

        @JvmStatic
        @Throws(InterruptedException::class)
        fun takeNextTimeout(): e_2? {
            // enqueueTimeout must have created the head first; otherwise !! throws.
            val head = e_2.l!!
            // Get the next eligible node.
            val node = head.f
            // The queue is empty. Wait until either something is enqueued or the idle timeout elapses.
            if (node == null) {
                val start = System.nanoTime()
                e_2.i.await(e_2.j, TimeUnit.MILLISECONDS)
                // Returning the head rather than null tells the caller the queue stayed empty past
                // the idle limit. Null means check again.
                return if (e_2.l!!.f == null && System.nanoTime() - start >= e_2.k) {
                    e_2.l // The idle timeout elapsed.
                } else {
                    null // The situation has changed.
                }
            }

            // This subtracts relative times, so the result stays correct when nanoTime wraps.
            val waitNanos = node.g - System.nanoTime()

            // The node's timeout has not elapsed yet.
            if (waitNanos > 0) {
                // Wait until the timeout or a signal.
                e_2.i.await(waitNanos, TimeUnit.NANOSECONDS)
                // This returns null even when the wait ran out, so the caller re-reads the queue.
                return null
            }

            // Remove the node from the linked list.
            e_2.l!!.f = node.f
            node.f = null

            // Mark the node as timed out.
            node.e = 2
            return node
        }

        @JvmStatic
        fun isClassAvailableFor(
            holder: k2_2?,
            name: String,
        ): Boolean {
            return isClassAvailable(name, holder?.logger)
        }

        @JvmStatic
        fun isClassAvailable(
            name: String,
            logger: ILogger?,
        ): Boolean {
            return loadClass(name, logger) != null
        }

        @JvmStatic
        fun loadClass(
            name: String,
            logger: ILogger?,
        ): Class<*>? {
            // forName also initializes the class, so failures in static initializers land in the
            // Throwable branch. With a null logger, every failure is silent.
            try {
                return Class.forName(name)
            } catch (e: ClassNotFoundException) {
                logger?.t(U1_2.DEBUG, "Class not available:$name", e)
            } catch (e: UnsatisfiedLinkError) {
                logger?.t(U1_2.ERROR, "Failed to load (UnsatisfiedLinkError) $name", e)
            } catch (e: Throwable) {
                logger?.t(U1_2.ERROR, "Failed to initialize $name", e)
            }
            return null
        }
    }

}
