package components

// The click handlers of app.kitty.ui's participant rows (kind: which row made it).

/** A tap on the row: the participant in or out of the split. */
class ToggleLambda(private val kind: Int, private val setEnabled: (Boolean) -> Unit, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        setEnabled(!enabled)
    }
}

/** The row's checkbox: the participant in or out of the split. */
class CheckedChangeLambda(private val kind: Int, private val setEnabled: (Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        setEnabled(checked)
    }
}
