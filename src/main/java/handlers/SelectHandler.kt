package handlers

import app.loan.ui.BooleanCallback
import callbacks.Callback1

/**
 * The pull-to-refresh action of app/screens/ScreenContent.kt: R8's merged lambda class
 * app.loan.ui.BooleanCallback (callback, action, kind) under another name, its callback typed Callback1;
 * kind 5 tells the presenter true, then runs onSelect.
 */
class SelectHandler(presenter: Callback1, onSelect: () -> Unit, kind: Int) : () -> Unit {
    private val action = BooleanCallback(presenter, onSelect, kind)

    override fun invoke() {
        action.invoke()
    }
}
