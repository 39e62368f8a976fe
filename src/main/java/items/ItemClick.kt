package items

import callbacks.Callback1

/** A chip's click (SectionContent): hands the chip's [item] to [onItem]; kind 1 is the only kind its callers build. */
class ItemClick(
    private val onItem: Callback1,
    private val item: Any?,
    private val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        onItem.invoke(item)
    }
}
