package updates

import app.model2.ParticipantShare
import app.model2.Participant

/** Changes the share of [participant] among a split's shares by [update] ([kind] 6: the shares list). */
class ParticipantUpdate(val kind: Int, val participant: Participant, val update: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(shares: Any?): Any? =
        (shares as List<*>).map { share ->
            share as ParticipantShare
            if (share.participant.id == participant.id) update(share) else share
        }
}
