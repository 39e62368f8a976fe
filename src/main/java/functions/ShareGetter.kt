package functions

import app.model2.ParticipantShare

/** The getters of a share's fields, by their number in the share's generated lenses: 16 is amountTouched. */
class ShareGetter(private val field: Int) : (Any?) -> Any? {
    override fun invoke(share: Any?): Any? = when (field) {
        16 -> (share as ParticipantShare).amountTouched
        else -> throw IllegalArgumentException("No share field $field")
    }
}
