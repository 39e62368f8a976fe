package functions

import app.model2.ParticipantShare

/** The setters of a share's fields, by their number in the share's generated lenses: 19 is amountTouched. */
class ShareSetter(private val field: Int) : (Any?, Any?) -> Any? {
    override fun invoke(share: Any?, value: Any?): Any? = when (field) {
        19 -> (share as ParticipantShare).copy(amountTouched = value as Boolean)
        else -> throw IllegalArgumentException("No share field $field")
    }
}
