package app.common

/** Shared pieces of the app's screens. */
object CommonUi {
    /** The icon of a chip that opens a choice (the split-mode chip): a dropdown anchor's icon, w5.p_2.E. */
    @JvmStatic
    fun chipIcon(): v0.e_2 = w5.p_2.E()
}
