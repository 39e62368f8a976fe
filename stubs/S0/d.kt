// Adapter: Compose text's AnnotatedString.Builder under its renamed name.
package S0

import androidx.compose.ui.text.AnnotatedString

class d {
    @JvmField
    val real = AnnotatedString.Builder()

    /** append(text). */
    fun c(text: String?) = real.append(text!!)

    /** pushStyle(style): the index that pop takes. */
    fun e(style: N): Int = real.pushStyle(style.real)

    /** pop(index). */
    fun d(index: Int) = real.pop(index)

    /** toAnnotatedString(). */
    fun f(): AnnotatedString = real.toAnnotatedString()
}
