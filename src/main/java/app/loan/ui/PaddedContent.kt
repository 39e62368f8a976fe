/*
 * Lays out an entry form as a column of sections: payer, a recipient section shown only for
 * transfers, amount, a value field beside a currency picker, details, and a split section plus
 * exchange summary shown only for expense and income entries. invoke takes its padding, composer
 * and change bits as arguments, while the form state and all callbacks come from the constructor
 * fields. Each section repeats the same node sequence on the composer: d0, then m or n0, then the
 * w writes, then its content, then r(true). Each conditional block sits between a Z call and an
 * r(false), so these opening and closing calls must stay nested in the order written.
 */
package app.loan.ui

import F.t0_2
import app.kitty.model.Adjustment
import app.kitty.model.Expense
import app.kitty.model.Income
import app.model2.Participant
import app.kitty.model.Transfer
import app.kitty.state.EntryFormState
import app.text.ErrorTexts
import app.ui.currency.CurrencyPickers
import app.ui.entry.EntryFields
import app.ui.grid.CardGrid
import app.ui.participant.ParticipantSelectors
import app.ui.section.SectionHeaders
import app.ui.summary.Summaries
import app.support.CommonUtils
import com.google.android.gms.internal.measurement.s2_2
import java.util.Locale
import r.D0_2
import y.b0_2
import y.i0_2
import y.m0_2
import y.v0_2

/**
 * Each callback feeds one widget. onItemClick goes to the payer selector, onItemLongClick to the
 * recipient selector, onSelect to the amount field, onChange to the value field, onRetry to the
 * currency picker and onTap to the details block. onSave, onDelete and onCancel go to the split
 * section.
 */
class PaddedContent(
    @JvmField val scrollState: D0_2,
    @JvmField val uiState: EntryFormState,
    @JvmField val onSelect: (Any?) -> Any?,
    @JvmField val enabled: Boolean,
    @JvmField val onItemClick: (Any?) -> Any?,
    @JvmField val onItemLongClick: (Any?) -> Any?,
    @JvmField val onChange: (Any?) -> Any?,
    @JvmField val onRetry: (Any?) -> Any?,
    @JvmField val onTap: (Any?) -> Any?,
    @JvmField val onSave: () -> Any?,
    @JvmField val onDelete: () -> Any?,
    @JvmField val onCancel: () -> Any?,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * The arguments must be a b0_2, a W.o_2 and a Number; any other type throws ClassCastException
     * at the casts below.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as b0_2
        val composer = p2 as W.o_2
        val changed = (p3 as Number).toInt()
        // When bits 6 of changed are clear, they are filled from h(padding): 4 if it returns true,
        // 2 otherwise. For example, changed 16 with h false gives dirty 18, while changed 0 with h
        // true gives dirty 4.
        val dirty = if ((changed and 6) == 0) changed or (if (composer.h(padding)) 4 else 2) else changed
        // This needs bits 0x10 and 0x02 set and 0x01 clear in dirty, plus D() returning true.
        // Dirty 18 passes this test; dirty 4 falls through and builds the whole form.
        if ((dirty and 0x13) == 18 && composer.D()) {
            composer.T()
        } else {
            val base = i0.m_2.m
            // The padding value is applied to base twice, through a_2.h and v0_2.a, before
            // scrollState is attached with K0.
            val scrollModifier = Q2.h.K0(
                y.g_2.i(v0_2.a(androidx.compose.foundation.layout.a_2.h(base, padding), padding)),
                scrollState,
                false,
                14,
            )
            // outerSpacing is passed both to a_2.i on the scroll modifier and to y.n_2.g for the
            // column arrangement, so changing it changes both at once.
            val outerSpacing = 16f
            val outerModifier = androidx.compose.foundation.layout.a_2.i(scrollModifier, outerSpacing)
            val outerArrangement = y.n_2.g(outerSpacing)
            val start = i0.c_2.y
            // Outer column holding every section
            val outerPolicy = y.t_2.a(outerArrangement, start, composer, 6)
            val outerHash = composer.P
            val outerLocals = composer.n()
            val outerMaterialized = i0.a_2.d(composer, outerModifier)
            // factory and the set values are read once and reused by later sections. The
            // rowFactory and rowSet values read further down hold the same H0.j_2 members, so the
            // details and split sections pass identical values.
            val factory = H0.j_2.b
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            val setPolicy = H0.j_2.f
            W.b_2.w(composer, outerPolicy, setPolicy)
            val setLocals = H0.j_2.e
            W.b_2.w(composer, outerLocals, setLocals)
            val setHash = H0.j_2.g
            // The hash is read from P before the node starts. It is written through s2_2.s when O
            // is true or when N() no longer matches that hash, and it is skipped otherwise.
            if (composer.O || composer.N() != outerHash) {
                s2_2.s(outerHash, composer, outerHash, setHash)
            }
            val setModifier = H0.j_2.d
            W.b_2.w(composer, outerMaterialized, setModifier)

            // Payer section
            val top = y.n_2.c
            val payerPolicy = y.t_2.a(top, start, composer, 0)
            val payerHash = composer.P
            val payerLocals = composer.n()
            val payerMaterialized = i0.a_2.d(composer, base)
            composer.d0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.n0()
            }
            W.b_2.w(composer, payerPolicy, setPolicy)
            W.b_2.w(composer, payerLocals, setLocals)
            if (composer.O || composer.N() != payerHash) {
                s2_2.s(payerHash, composer, payerHash, setHash)
            }
            W.b_2.w(composer, payerMaterialized, setModifier)
            val state = uiState
            // This when has no else branch, so adding an entry type stops compilation until it
            // gets a title here. Transfer and Adjustment share one title id.
            val payerTitle = when (state.type) {
                Expense -> 2131689777
                Income -> 2131689778
                Transfer, Adjustment -> 2131689776
            }
            SectionHeaders.sectionHeader(payerTitle, O2.a_2.x(), composer, 0)
            val gap = 8f
            y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(base, gap))
            val kitty = state.kitty
            val participants = kitty.participants
            // The payer selector gets the full participant list, including whoever is currently
            // the payer.
            ParticipantSelectors.participantSelector(kitty.selectionMode, state.payer, onItemClick, participants, composer, 0)
            // Closes the payer column that its d0 opened; the sections that follow are siblings
            // inside the outer column.
            composer.r(true)
            // Opens a group that the r(false) after the transfer block closes whether or not the
            // recipient section ran, so both calls must stay outside the if.
            composer.Z(-1409686323)
            val entryType = state.type
            if (entryType == Transfer) {
                // Recipient section: every participant except the payer
                val recipientPolicy = y.t_2.a(top, start, composer, 0)
                val recipientHash = composer.P
                val recipientLocals = composer.n()
                val recipientMaterialized = i0.a_2.d(composer, base)
                composer.d0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.n0()
                }
                W.b_2.w(composer, recipientPolicy, setPolicy)
                W.b_2.w(composer, recipientLocals, setLocals)
                if (composer.O || composer.N() != recipientHash) {
                    s2_2.s(recipientHash, composer, recipientHash, setHash)
                }
                W.b_2.w(composer, recipientMaterialized, setModifier)
                SectionHeaders.sectionHeader(2131689778, O2.a_2.x(), composer, 0)
                y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(base, gap))
                val participantsFiltered = ArrayList<Any?>()
                // Any participant equal to state.payer is dropped, duplicates included. If payer
                // is null, every participant stays. An element that is not a Participant throws
                // ClassCastException.
                for (candidate in kitty.participants) {
                    if (candidate as Participant != state.payer) participantsFiltered.add(candidate)
                }
                ParticipantSelectors.participantSelector(
                    kitty.selectionMode, state.recipient, onItemLongClick, participantsFiltered, composer, 0,
                )
                composer.r(true)
            }
            composer.r(false)

            // Amount field
            val amountModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
            composer.Z(-1409650324)
            val amountError = state.amountError
            // ErrorTexts.validationMessage runs only when amountError is non-null, and the call
            // stays inside the Z and r(false) pair around it.
            val amountErrorMsg = if (amountError == null) null else ErrorTexts.validationMessage(amountError, composer)
            composer.r(false)
            val amountKeyboard = t0_2(3, null, 0, 6, 118)
            val isEnabled = enabled
            // onSelect is the amount field's callback, and the field's enabled state comes from
            // the enabled constructor field.
            EntryFields.amountField(
                amountModifier, EntryComposables.amountLabel, null, state.amount, onSelect, amountErrorMsg,
                isEnabled, true, true, false, amountKeyboard, null, composer, 113246262, 0, 2564,
            )

            // Value field and currency picker side by side
            val rowModifier = androidx.compose.foundation.layout.c_2.b(base, 1.0f)
            // The value field and currency picker share a row spaced by gap, built with the same
            // node sequence as the columns.
            val rowPolicy = i0_2.a(y.n_2.g(gap), i0.c_2.v, composer, 6)
            val rowHash = composer.P
            val rowLocals = composer.n()
            val rowMaterialized = i0.a_2.d(composer, rowModifier)
            val rowFactory = H0.j_2.b
            composer.d0()
            if (composer.O) {
                composer.m(rowFactory)
            } else {
                composer.n0()
            }
            val rowSetPolicy = H0.j_2.f
            W.b_2.w(composer, rowPolicy, rowSetPolicy)
            val rowSetLocals = H0.j_2.e
            W.b_2.w(composer, rowLocals, rowSetLocals)
            val rowSetHash = H0.j_2.g
            if (composer.O || composer.N() != rowHash) {
                s2_2.s(rowHash, composer, rowHash, rowSetHash)
            }
            val rowSetModifier = H0.j_2.d
            W.b_2.w(composer, rowMaterialized, rowSetModifier)
            val rowScope = m0_2.a
            // The value field and the picker pass weights 0.6 and 0.4 to the same rowScope.a call;
            // these sum to 1.
            val valueModifier = rowScope.a(base, 0.6f, true)
            val currencyAmount = state.currencyAmount
            val valueText = currencyAmount.text
            val valueKeyboard = t0_2(0, null, 0, 6, 119)
            val locale = Locale.getDefault()
            composer.Z(1909328843)
            val valueError = currencyAmount.error
            // The value error text is built with ErrorTexts.amountMessage only when
            // currencyAmount.error is non-null.
            val valueErrorMsg = if (valueError == null) null else ErrorTexts.amountMessage(valueError, composer)
            composer.r(false)
            // This is true when the amount is locked or the form is enabled. For example, enabled
            // false with locked true still gives true.
            val valueFlag = currencyAmount.locked || isEnabled
            val valueLabel = EntryComposables.valueLabel
            CardGrid.exchangeAmountField(
                valueModifier, valueText, valueErrorMsg, valueFlag, onChange, false, false, false, null,
                valueLabel, null, locale, currencyAmount.currency, null, valueKeyboard, composer,
                805306368, 24576, 9696,
            )
            // The picker receives the kitty's currencies, the currency currently chosen for the
            // amount, onRetry and state.currencyPickerState.
            CurrencyPickers.currencyPicker(
                rowScope.a(base, 0.4f, true), 2131689769, null, true, kitty.currencies, currencyAmount.currency,
                onRetry, state.currencyPickerState, composer, 3072, 4,
            )
            // Closes the row so the details section starts back in the outer column.
            composer.r(true)

            // Details section
            val detailsTop = y.n_2.c
            val detailsPolicy = y.t_2.a(detailsTop, start, composer, 0)
            val detailsHash = composer.P
            val detailsLocals = composer.n()
            val detailsMaterialized = i0.a_2.d(composer, base)
            composer.d0()
            if (composer.O) {
                composer.m(rowFactory)
            } else {
                composer.n0()
            }
            W.b_2.w(composer, detailsPolicy, rowSetPolicy)
            W.b_2.w(composer, detailsLocals, rowSetLocals)
            if (composer.O || composer.N() != detailsHash) {
                s2_2.s(detailsHash, composer, detailsHash, rowSetHash)
            }
            W.b_2.w(composer, detailsMaterialized, rowSetModifier)
            SectionHeaders.sectionHeader(2131689775, CommonUtils.detailsIcon(), composer, 0)
            y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(base, gap))
            // The details content is built from state.details, with onTap passed along as its
            // callback.
            io.sentry.config.a_2.d(state.details, onTap, composer, 0)
            composer.r(true)
            composer.Z(-1409583052)
            // Only Expense and Income reach this block; Transfer and Adjustment skip both the
            // split section and the exchange summary.
            if (CardGrid.listOf(Expense, Income).contains(entryType)) {
                // Split section, only for expense and income entries
                val splitPolicy = y.t_2.a(detailsTop, start, composer, 0)
                val splitHash = composer.P
                val splitLocals = composer.n()
                val splitMaterialized = i0.a_2.d(composer, base)
                composer.d0()
                if (composer.O) {
                    composer.m(rowFactory)
                } else {
                    composer.n0()
                }
                W.b_2.w(composer, splitPolicy, rowSetPolicy)
                W.b_2.w(composer, splitLocals, rowSetLocals)
                if (composer.O || composer.N() != splitHash) {
                    s2_2.s(splitHash, composer, splitHash, rowSetHash)
                }
                W.b_2.w(composer, splitMaterialized, rowSetModifier)
                SectionHeaders.sectionHeader(2131689771, CardGrid.splitIcon(), composer, 0)
                y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(base, gap))
                val saveAction = onSave
                // The split section receives the kitty, entry type and currencyAmount together
                // with the save, delete and cancel callbacks.
                EntryFields.splitSection(
                    state.kitty, state.type, state.currencyAmount, saveAction, onDelete, onCancel, composer, 0,
                )
                composer.r(true)
                // The summary sits after the split column has closed but still inside the type
                // check, so it appears only alongside the split section.
                Summaries.exchangeSummary(currencyAmount, kitty.defaultCurrency, false, composer, 384)
            }
            // r(false) closes the group opened before the split check, and r(true) then closes the
            // outer column opened at the top.
            composer.r(false)
            composer.r(true)
        }
        return Unit
    }
}
