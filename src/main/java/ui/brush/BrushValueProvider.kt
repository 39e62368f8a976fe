/*
 * Returns the style's alpha when type is 0, and the style itself for any other type.
 */
package ui.brush

class BrushValueProvider(
    val style: BrushStyle,
    val type: Int
) : Function0<Any> {

    override fun invoke(): Any {
        return when (type) {
            0 -> style.alpha
            else -> style
        }
    }
}
