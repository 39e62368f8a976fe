/*
 * Applies one edit to a participant share's state, chosen by kind. Kind 0 writes the typed amount
 * text into the holder, along with either its parsed value or an error. Any other kind wraps the
 * share in a ShareAction and hands it to a FormState. Arguments arrive untyped and are cast on
 * use, so a mismatched value, extra or argument throws ClassCastException.
 */
package app.kitty3

import actions.ShareAction
import form.FormState
import app.state2.StateHolder
import functions.ShareGetter
import functions.ShareSetter
import keys.amountErrorKey
import keys.amountKey
import keys.amountTextKey
import app.model2.ParticipantShare
import state.StateKey

class ShareUpdateAction(
    val kind: Int,
    val value: Any?,
    val extra: Any?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(
        shareStateHolder: Any?,
        share: Any?,
    ): Any? =
        when (kind) {
            // Excluded shares are left untouched, and this branch returns Unit either way.
            0 -> {
                val holder = shareStateHolder as StateHolder<*>
                val participantShare = share as ParticipantShare
                if (participantShare.isIncluded) {
                    val amountText = this.value as String
                    holder.update(ParticipantShare.amountTextKey, amountText)
                    // A null parsed amount means the text did not parse, so the previously stored
                    // amount stays and only the error is set.
                    val amount = (this.extra as Double?)
                    if (amount != null) {
                        holder.update(
                            key = ParticipantShare.amountKey,
                            value = amount,
                        )
                        // Clears any error present.
                        holder.update(ParticipantShare.amountErrorKey, null)
                    } else {
                        holder.update(
                            key = ParticipantShare.amountErrorKey,
                            value = IllegalAmount.INSTANCE,
                        )
                    }

                    // The comparison is with the share as passed in, so retyping the text it
                    // already holds sets no flag.
                    if (amountText != participantShare.amountText) {
                        // Flags that the amount text changed.
                        holder.update(
                            key = StateKey(
                                ShareGetter(16),
                                ShareSetter(19),
                            ),
                            value = true,
                        )
                    }
                }
                Unit
            }

            else -> {
                // Returns whatever FormState.update returns.
                val action = ShareAction(
                    19,
                    this.extra as StateKey,
                    share,
                )
                (this.value as FormState).update(shareStateHolder, action)
            }
        }
}
