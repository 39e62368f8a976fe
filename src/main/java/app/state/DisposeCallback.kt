/*
 * Zero-argument callback that tells the captured DragObserver to stop when kind is 0, and to
 * cancel for any other kind.
 */
package app.state

class DisposeCallback(private val callbacks: DragObserver, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> callbacks.onStop()
            else -> callbacks.onCancel()
        }
    }
}
