/*
 * Finishes an edit of a number field. While isLoading holds true, it only signals loading and
 * clears focus. Otherwise, it reformats decimal text with Decimals.formatDecimal, pushes the
 * result to the field and value callbacks, and calls onCalculatorListener only when the result
 * differs from lastAppliedValue.
 */
package app.ui

import W.Z_2
import Y0.x_2
import format.Decimals

fun NumberFieldUpdate(
    onLoading: (Boolean) -> Unit,
    onLoadingChange: (Boolean) -> Unit,
    onFocusClear: () -> Unit,
    textFieldValue: x_2,
    skipDecimalFormat: Boolean,
    onTextFieldValueChange: (x_2) -> Unit,
    lastAppliedValue: String?,
    onValueChange: (String) -> Unit,
    onCalculatorListener: (String) -> Unit,
    clearFocusOnKeyboardDone: Boolean,
    isLoadingFinish: (Boolean) -> Unit,
    isLoading: Z_2<Boolean>
) {
    if (isLoading.value) {
        onLoading(true)
        onLoadingChange(false)
        onFocusClear()
    } else {
        val text = textFieldValue.a.n_3
        // Text without a dot, such as 12, is left untouched, and so is a dotted text that fails to
        // parse, such as 1.2.3. A text like 12.5 is reformatted.
        if (!skipDecimalFormat && text.isNotEmpty() && text.contains('.') && text.toDoubleOrNull() != null) {
            val double = text.toDouble()
            val formatted = Decimals.formatDecimal(double, 0, 3)
            val updated = x_2.b(textFieldValue, formatted, 0L, 6)
            onTextFieldValueChange(updated)
            // The comparison is made before onValueChange runs, so it tests against the value from
            // before this update.
            val same = lastAppliedValue == formatted
            onValueChange(formatted)
            if (!same) onCalculatorListener(formatted)
        }
        if (clearFocusOnKeyboardDone) { isLoadingFinish(true) }
    }
}
