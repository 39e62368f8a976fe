/*
 * Builds the pull-to-refresh content as nested nodes. An outer column spaced 24 holds a row, and
 * the row's inner column, spaced 10, holds the title, a status line and a flow row of actions.
 * After the row, RefreshPrompt.show and a spacer of 64 follow in the outer column. Each node is
 * opened the same way: get the policy, compoundKeyHash, local map and materialized modifier, start
 * a reusable node, create or reuse it, then set the policy, locals, key hash and modifier.
 */
package app.screens

import callbacks.Callback3
import com.google.android.gms.internal.measurement.s2_2
import common.Done
import composables.ComposableLambdas
import layout.ArrangementAlignment
import layout.Arrangements
import layout.ColumnPolicies
import layout.FlowRows
import layout.RowPolicies
import layout.SpacedArrangement
import layout.Spacers
import material.Texts
import material.Typography
import material.TypographyLocals
import modifiers.Scrolling
import node.NodeOps
import resources.Strings
import runtime.Composer
import runtime.Updater
import scroll.ScrollState
import state.UiState
import ui.Alignments
import ui.EmptyModifier
import ui.Materializer
import widgets.RefreshPrompt

/** Content shown inside the pull-to-refresh box: status texts, action buttons and the refresh prompt. */
class PullToRefreshContent(
	@JvmField val listState: ScrollState,
	@JvmField val uiState: UiState,
	@JvmField val refreshing: Boolean,
	@JvmField val onRefresh: () -> Unit,
	@JvmField val title: String,
	@JvmField val message: String,
	@JvmField val hasError: Boolean,
	@JvmField val onRetry: () -> Unit,
	@JvmField val onDismiss: () -> Unit,
) : Callback3 {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		val boxScope = p1 as androidx.compose.foundation.layout.b_2
		val composer = p2 as Composer
		val changed = (p3 as Number).toInt()
		// The body is skipped only when changed masked with 17 equals 16 and the composer allows
		// skipping.
		if ((changed and 17) == 16 && composer.canSkip()) {
			composer.skipToGroupEnd()
		} else {
			val modifier = EmptyModifier.INSTANCE
			// Only the outer column gets the scroll tied to listState, which is then passed with
			// 16f through a_2.i. The row and the inner column materialize the bare empty modifier.
			val boxModifier =
				androidx.compose.foundation.layout.a_2.i(Scrolling.verticalScroll(modifier, listState, false, 14), 16f)

			// Outer column node
			val columnSpacing = Arrangements.spacedBy(24f)
			val start = Alignments.START
			val columnPolicy = ColumnPolicies.columnPolicy(columnSpacing, start, composer, 6)
			val columnKeyHash = composer.compoundKeyHash
			val columnLocals = composer.currentLocalMap()
			val columnModifier = Materializer.materialize(composer, boxModifier)
			val constructor = NodeOps.CONSTRUCTOR
			composer.startReusableNode()
			// On first insertion the node is created from the shared constructor. On recomposition
			// useNode takes the existing node, so the setters below update it in place.
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			val setPolicy = NodeOps.SET_POLICY
			Updater.set(composer, columnPolicy, setPolicy)
			val setLocals = NodeOps.SET_LOCALS
			Updater.set(composer, columnLocals, setLocals)
			val setKeyHash = NodeOps.SET_KEY_HASH
			// The key hash goes through s2_2.s only for a new node or when the remembered value
			// differs from compoundKeyHash. Unchanged recompositions skip the write.
			if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
				s2_2.s(columnKeyHash, composer, columnKeyHash, setKeyHash)
			}
			val setModifier = NodeOps.SET_MODIFIER
			Updater.set(composer, columnModifier, setModifier)

			// Row node
			val rowPolicy = RowPolicies.rowPolicy(Arrangements.START, Alignments.TOP, composer, 0)
			val rowKeyHash = composer.compoundKeyHash
			val rowLocals = composer.currentLocalMap()
			val rowModifier = Materializer.materialize(composer, modifier)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			Updater.set(composer, rowPolicy, setPolicy)
			Updater.set(composer, rowLocals, setLocals)
			if (composer.inserting || composer.rememberedValue() != rowKeyHash) {
				s2_2.s(rowKeyHash, composer, rowKeyHash, setKeyHash)
			}
			Updater.set(composer, rowModifier, setModifier)

			// Inner column node holding the texts and the buttons
			val textsPolicy = ColumnPolicies.columnPolicy(Arrangements.spacedBy(10f), start, composer, 6)
			val textsKeyHash = composer.compoundKeyHash
			val textsLocals = composer.currentLocalMap()
			val textsModifier = Materializer.materialize(composer, modifier)
			composer.startReusableNode()
			if (composer.inserting) {
				composer.createNode(constructor)
			} else {
				composer.useNode()
			}
			Updater.set(composer, textsPolicy, setPolicy)
			Updater.set(composer, textsLocals, setLocals)
			if (composer.inserting || composer.rememberedValue() != textsKeyHash) {
				s2_2.s(textsKeyHash, composer, textsKeyHash, setKeyHash)
			}
			Updater.set(composer, textsModifier, setModifier)

			Texts.text(
				Strings.format(2131689758, arrayOf<Any>(title), composer),
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				(composer.consume(TypographyLocals.LOCAL) as Typography).body,
				composer,
				0,
				0,
				65534,
			)
			val messageText = Strings.format(2131689759, arrayOf<Any>(message), composer)
			var uiMessage = Strings.get(2131689762, composer)
			// There are four cases, each in its own replace group so the Strings.get calls keep
			// separate slots. An error while refreshing keeps string 2131689762 alone, and an
			// error alone shows string 2131689760. Refreshing alone gives messageText, a space and
			// string 2131689762; otherwise the text is messageText, a space and string 2131689761.
			// messageText therefore appears only when hasError is false.
			if (refreshing && hasError) {
				composer.startReplaceGroup(760224516)
				composer.endGroup(false)
			} else if (hasError) {
				composer.startReplaceGroup(760226287)
				uiMessage = Strings.get(2131689760, composer)
				composer.endGroup(false)
			} else if (refreshing) {
				composer.startReplaceGroup(760229398)
				composer.endGroup(false)
				uiMessage = messageText + " " + uiMessage
			} else {
				composer.startReplaceGroup(760231597)
				uiMessage = messageText + " " + Strings.get(2131689761, composer)
				composer.endGroup(false)
			}
			Texts.text(
				uiMessage,
				null,
				0L,
				0L,
				null,
				null,
				null,
				0L,
				null,
				null,
				0L,
				0,
				false,
				0,
				0,
				null,
				null,
				composer,
				0,
				0,
				131070,
			)
			val buttonSpacing = SpacedArrangement(8f, ArrangementAlignment(2, 1))
			// FlowActionsContent gets hasError as showOpenButton and refreshing as isBusy. onRetry
			// is therefore passed only for an error that is not being refreshed, while onDismiss
			// is passed on every pass.
			FlowRows.flowRow(
				androidx.compose.foundation.layout.c_2.b(modifier, 1.0f),
				buttonSpacing,
				null,
				0,
				0,
				null,
				ComposableLambdas.composableLambda(
					-1865783335,
					FlowActionsContent(hasError, refreshing, onRetry, onDismiss),
					composer,
				),
				composer,
				1572918,
				60,
			)
			// The first close ends the inner column and the second ends the row. The prompt and
			// spacer below then become children of the outer column.
			composer.endGroup(true)
			composer.endGroup(true)
			composer.startReplaceGroup(1244486130)
			if (!uiState.status.loading && !refreshing) {
				val promptModifier = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
				val available = uiState.status.available
				RefreshPrompt.show(6, composer, promptModifier, onRefresh, available)
			}
			composer.endGroup(false)
			val spacerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 64f)
			Spacers.spacer(composer, spacerModifier)
			// Closes the outer column, the first node opened in this branch.
			composer.endGroup(true)
		}
		return Done.INSTANCE
	}
}
