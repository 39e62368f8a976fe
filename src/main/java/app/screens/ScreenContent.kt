/*
 * Places PullToRefresh.box inside the caller's padding. The box gets enabled, a remembered
 * SelectHandler as its action and a PullToRefreshContent built from the remaining fields.
 * isRefreshing becomes the content's refreshing flag, and onRefresh goes to the content, not to
 * the box.
 */
package app.screens

import callbacks.Callback1
import callbacks.Callback3
import common.Done
import composables.ComposableLambdas
import handlers.SelectHandler
import layout.PaddingValues
import refresh.PullToRefresh
import runtime.Composer
import runtime.SlotDefaults
import scroll.ScrollState
import state.UiState
import ui.EmptyModifier

class ScreenContent(
	@JvmField val enabled: Boolean,
	@JvmField val presenter: Callback1,
	@JvmField val onSelect: () -> Unit,
	@JvmField val listState: ScrollState,
	@JvmField val uiState: UiState,
	@JvmField val isRefreshing: Boolean,
	@JvmField val onRefresh: () -> Unit,
	@JvmField val title: String,
	@JvmField val message: String,
	@JvmField val hasError: Boolean,
	@JvmField val onRetry: () -> Unit,
	@JvmField val onDismiss: () -> Unit,
) : Callback3 {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		val innerPadding = p1 as PaddingValues
		val composer = p2 as Composer
		val changed = (p3 as Number).toInt()
		// When changed has no bits of 6 set, the padding is compared: a changed padding adds 4 and
		// an unchanged one adds 2. For example, changed = 16 with the same padding gives 18, which
		// can skip. A new padding gives 20, which renders.
		val dirty =
			if ((changed and 6) == 0) changed or (if (composer.changed(innerPadding)) 4 else 2) else changed
		if ((dirty and 19) == 18 && composer.canSkip()) {
			composer.skipToGroupEnd()
		} else {
			val modifier = androidx.compose.foundation.layout.a_2.h(EmptyModifier.INSTANCE, innerPadding)
			composer.startReplaceGroup(1476630793)
			val invalid = composer.changed(presenter) or composer.changed(onSelect)
			var remembered = composer.rememberedValue()
			// The handler is rebuilt only when presenter or onSelect changed or the slot is still
			// empty. Later passes hand the box the same instance.
			if (invalid || remembered === SlotDefaults.EMPTY) {
				remembered = SelectHandler(presenter, onSelect, 5)
				composer.updateRememberedValue(remembered)
			}
			val refreshAction = remembered as Function0<*>
			composer.endGroup(false)
			val content = ComposableLambdas.composableLambda(
				1403062254,
				PullToRefreshContent(
					listState,
					uiState,
					isRefreshing,
					onRefresh,
					title,
					message,
					hasError,
					onRetry,
					onDismiss,
				),
				composer,
			)
			PullToRefresh.box(enabled, refreshAction, modifier, null, null, null, content, composer, 1572864)
		}
		return Done.INSTANCE
	}
}
