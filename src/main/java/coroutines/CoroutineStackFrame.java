/*
 * Each frame returns another frame of the same type, linking frames into a chain.
 */
package coroutines;

public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
