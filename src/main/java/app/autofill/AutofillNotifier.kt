/*
 * Forwards a four-value bounds callback to the autofill manager as notifyViewEntered for one
 * virtual child of holder.view, then returns Unit.
 */
package app.autofill

import android.graphics.Rect
import android.view.autofill.AutofillManager

internal class AutofillNotifier(val holder: AutofillPopulateHolder, val virtualId: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(
        left: Any?,
        top: Any?,
        right: Any?,
        bottom: Any?
    ): Any? {
        (holder.managerWrapper.n_3 as AutofillManager).notifyViewEntered(
            holder.view,
            virtualId,
            Rect(
                (left as Number).toInt(),
                (top as Number).toInt(),
                (right as Number).toInt(),
                (bottom as Number).toInt()
            )
        )

        return kotlin.Unit
    }
}
