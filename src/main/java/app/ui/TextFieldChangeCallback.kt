/*
 * Forwards the current text value to onChange when it differs from lastValue in b or c, and
 * otherwise does nothing. Both variant branches run the same comparison, so variant never changes
 * the result.
 */
package app.ui

class TextFieldChangeCallback(
    val value: Y0.x_2,
    val lastValue: Y0.x_2,
    val onChange: q5.b_2,
    val variant: Int
) : Function0<Any> {

    // Reports the value only when its selection or composition differs
    override fun invoke(): Any {
        when (variant) {
            0 -> {
                if (!S0.V_2.b(value.b, lastValue.b) || value.c != lastValue.c) {
                    onChange.invoke(value)
                }
                return c5.z_2.a
            }
            else -> {
                if (!S0.V_2.b(value.b, lastValue.b) || value.c != lastValue.c) {
                    onChange.invoke(value)
                }
                return c5.z_2.a
            }
        }
    }
}
