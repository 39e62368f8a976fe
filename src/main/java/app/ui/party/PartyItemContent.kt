/*
 * Renders one participant row of the party list and, for that row only, any pending delete dialog.
 * Dialog state is shared by all rows, and each row shows a dialog only when its participantId
 * equals the row's id. Confirm and click actions are cached through composer.N()/k0 and rebuilt
 * only when the callback or participant changes.
 */
package app.ui.party

import S.k2_2
import W.k_2
import W.o_2
import android.icu.text.NumberFormat
import androidx.compose.foundation.lazy.a_2
import app.kitty.state.ConfirmDeleteDialog
import app.kitty.state.DeleteDisallowedDialog
import app.kitty.state.ManageParticipantsState
import app.model2.Participant
import app.ui.BoundCallback
import app.ui.TextContent
import app.ui.common.ParticipantLabel
import app.ui.list.ParticipantTrailingContent
import com.google.android.gms.internal.measurement.A1_2
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.u1_2
import kotlin.jvm.internal.Lambda
import p0.J_2
import p0.p_2
import v0.F_2
import java.util.Locale

class PartyItemContent(
    private val items: List<Participant>,
    private val party: ManageParticipantsState,
    private val onDismiss: () -> Unit,
    private val onPayment: (Participant) -> Unit,
    private val onRetry: () -> Unit,
    private val onRemoveItem: (Participant) -> Unit,
    private val onItemSelected: (Participant) -> Unit
) : Lambda<Unit>(4),
    Function4<a_2, Int, o_2, Int, Unit> {
    override fun invoke(lazyItemScope: a_2, index: Int, composer: o_2, flags: Int) {
        var i: Int = flags
        // Bits 6 describe lazyItemScope and 0x30 index; if the caller left them zero they are
        // filled from composer.h and composer.f: 4 or 32 when true, else 2 or 16.
        if (flags and 6 == 0) {
            i = flags or if (composer.h(lazyItemScope)) 4 else 2
        }
        if (flags and 0x30 == 0) {
            i = i or if (composer.f(index)) 32 else 16
        }
        // 0x93 masks both parameter fields plus 0x80; 146 means they read 2 and 16, and only then,
        // with composer.D() true, does composer.T() replace the body.
        if (i and 0x93 == 146 && composer.D()) {
            composer.T()
        } else {
            val participant = items[index]
            composer.Z(1003772923)
            val value = participant.defaultWeight
            // Uses the device locale, so 1234.5 prints as 1,234.5 in English and 1.234,5 in
            // German; the text feeds TextContent below.
            val format = NumberFormat.getInstance(Locale.getDefault()).format(value)

            val shouldRemoveFromPartyId = party.confirmDeleteDialog
            composer.Z(448022396)
            val empty = k_2.a
            val id = participant.id
            // The confirm dialog appears only in the row whose id equals participantId; other rows
            // go straight to r(false).
            if (shouldRemoveFromPartyId != null && shouldRemoveFromPartyId.participantId == id) {
                val kitty: ConfirmDeleteDialog = shouldRemoveFromPartyId
                val title = M6.d.T(2131689854, arrayOf<Any>(kitty.participantName), composer)
                val text = M6.d.T(2131689855, arrayOf<Any>(kitty.participantName), composer)
                composer.Z(448043277)
                val outly = onPayment
                // The confirm action pairs onPayment with this participant and is rebuilt only
                // when either changed or the slot still holds the k_2.a sentinel; otherwise the
                // stored instance is reused.
                val updated = composer.h(outly) or composer.j(participant)
                var isPostBack = composer.N()
                if (updated || isPostBack === empty) {
                    isPostBack = BoundCallback(outly, participant, 1)
                    composer.k0(isPostBack)
                }
                val onConfirm = isPostBack as () -> Unit
                composer.r(false)
                u1_2.b(title, text, onDismiss, onConfirm, V1_2.y(), 0, 0, composer, 0, 96
                )
            }
            composer.r(false)

            val isDialog = party.deleteDisallowedDialog
            composer.Z(448052096)
            if (isDialog != null && isDialog.participantId == id) {
                val maxes: DeleteDisallowedDialog = isDialog
                // Only the exact reason party_deletion_prohibited_has_entries gets the
                // name-formatted message; any other reason falls back to a fixed string.
                val text = if (maxes.reason == "party_deletion_prohibited_has_entries") {
                    composer.Z(1004926153)
                    M6.d.T(
                        2131689857,
                        arrayOf<Any>(maxes.name),
                        composer)
                        .also { composer.r(false) }
                } else {
                    composer.Z(1005198178)
                    M6.d.S(2131689710, composer)
                        .also { composer.r(false) }
                }
                val text1 = M6.d.T(2131689856, arrayOf<Any>(maxes.name), composer)
                // The warning icon is built once and cached
                val maxLength = A1_2.c
                // The first pass with A1_2.c null builds the vector and stores it before use;
                // every later pass takes the else branch.
                val instance = if (maxLength == null) {
                    val path = v0.d("Filled.Warning", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val brush = F_2.a
                    val fill = J_2(p_2.b)
                    val path2 = R5.c_2(6).apply {
                        n(1.0f, 21.0f)
                        k(22.0f)
                        l(12.0f, 2.0f)
                        l(1.0f, 21.0f)
                        d()
                        n(13.0f, 18.0f)
                        k(-2.0f)
                        u(-2.0f)
                        k(2.0f)
                        u(2.0f)
                        d()
                        n(13.0f, 14.0f)
                        k(-2.0f)
                        u(-4.0f)
                        k(2.0f)
                        u(4.0f)
                        d()
                    }
                    v0.d.a(
                        path, path2.m, fill)
                    val vector = path.b()
                    A1_2.c = vector
                    vector
                } else {
                    maxLength
                }
                u1_2.a(text1, text, onRetry, instance, composer, 0)
            }
            composer.r(false)

            val modifier = i0.m_2.m
            composer.Z(448088445)
            val outly1 = onRemoveItem
            // Same caching as the confirm action, pairing onRemoveItem with this participant; the
            // result is handed to the row modifier as onClick.
            val query = composer.h(outly1) or composer.j(participant)
            var granted = composer.N()
            if (query || granted === empty) {
                granted = BoundCallback(outly1, participant, 2)
                composer.k0(granted)
            }
            val onClick = granted as () -> Unit
            composer.r(false)
            // Each slot lambda gets a fixed key in e0.j_2.d; the trailing content also receives
            // party, onItemSelected and onRemoveItem, and the leading content is one shared
            // instance.
            k2_2.a(
                e0.j_2.d(1532254634, ParticipantLabel(2, participant), composer),
                androidx.compose.foundation.a_2.d(modifier, false, null, onClick, 7),
                null,
                e0.j_2.d(-266515283, TextContent(format, 17), composer),
                PartyListSingletons.leadingContent,
                e0.j_2.d(1397616303, ParticipantTrailingContent(participant, party, onItemSelected, outly1, 1), composer),
                null, 0.0f, 0.0f, composer, 224262, 452
            )
            // Closes the group opened with key 1003772923; every Z here is matched by an r(false),
            // so new branches must keep the pairs balanced.
            composer.r(false)
        }
    }
}
