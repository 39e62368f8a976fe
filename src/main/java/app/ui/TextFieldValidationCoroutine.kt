/*
 * Runs a coroutine body that reacts to a text field's state. invoke builds a fresh copy through b
 * and runs j on it once with Unit. When visibleState holds true, j reports start, end and finish;
 * otherwise it may reformat the entered number and report the error flag.
 */
package app.ui

import W.Z_2
import app.kitty2.Currency2

class TextFieldValidationCoroutine(
    val onStart: q5.b_2,
    val onEnd: q5.b_2,
    val onFinished: Function0<*>,
    val value: Y0.x_2,
    val isFocused: Boolean,
    val density: Currency2,
    val onValueChange: q5.b_2,
    val previousText: String,
    val onTextChange: q5.b_2,
    val onDirty: q5.b_2,
    val showError: Boolean,
    val onError: q5.b_2,
    val visibleState: Z_2<Boolean>,
    completion: g5.c_2?,
) : i5.j_2(2, completion), q5.d {

    override fun b(completion: g5.c_2, input: Any?): g5.c_2 {
        return TextFieldValidationCoroutine(
            onStart, onEnd, onFinished, value, isFocused, density, onValueChange, previousText,
            onTextChange, onDirty, showError, onError, visibleState, completion
        )
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as E5.z_2
        // j runs on the copy made by b, not on the receiver. The copy carries the same callbacks
        // and values, plus the new completion.
        val coroutine = b(completion as g5.c_2, coroutineScope) as TextFieldValidationCoroutine
        val unit = c5.z_2.a
        coroutine.j(unit)
        return unit
    }

    override fun j(result: Any?): Any? {
        a.a_2.v0(result)
        if (visibleState.value) {
            onStart.invoke(true)
            onEnd.invoke(false)
            onFinished.invoke()
        } else {
            val text = value.a.n_3
            // Reformats the entered amount once the field is no longer focused
            if (!isFocused && text.isNotEmpty() && text.toDoubleOrNull() != null) {
                val formatted = A6.c_2.p(text.toDouble(), density.decimalDigits, true)
                val updated = Y0.x_2.b(value, formatted, 0L, 6)
                onValueChange.invoke(updated)
                // The comparison is made before onTextChange, so onDirty fires only when formatted
                // differs from previousText, while onTextChange is called either way.
                val unchanged = previousText == formatted
                onTextChange.invoke(formatted)
                if (!unchanged) {
                    onDirty.invoke(formatted)
                }
            }
            // This check runs whether or not the text was reformatted, but only when visibleState
            // is false.
            if (showError) {
                onError.invoke(true)
            }
        }
        return c5.z_2.a
    }
}
