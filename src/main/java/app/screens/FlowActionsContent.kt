/*
 * Emits up to two a_2.g calls into a flow row: one with onOpen, only while showOpenButton is true
 * and isBusy is false, and then one with onCancel on every pass that is not skipped.
 */
package app.screens

import callbacks.Callback3
import com.google.android.gms.internal.measurement.s1_2
import common.Done
import icons.IconSet
import layout.FlowRowScope
import runtime.Composer

/** Action buttons of the status area: an optional open button followed by the cancel button. */
class FlowActionsContent(
	@JvmField val showOpenButton: Boolean,
	@JvmField val isBusy: Boolean,
	@JvmField val onOpen: () -> Unit,
	@JvmField val onCancel: () -> Unit,
) : Callback3 {
	override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
		val flowRowScope = p1 as FlowRowScope
		val composer = p2 as Composer
		val changed = (p3 as Number).toInt()
		// With changed = 16 and a composer that can skip, the body is skipped. With 0 or 17 the
		// masked value is not 16, so both calls are emitted again.
		if ((changed and 17) == 16 && composer.canSkip()) {
			composer.skipToGroupEnd()
		} else {
			// The conditional call sits in its own replace group, so the cancel call that follows
			// keeps its slot whether or not the open call appears.
			composer.startReplaceGroup(-366831422)
			if (showOpenButton && !isBusy) {
				io.sentry.config.a_2.g(
					2131689563,
					null,
					false,
					null,
					IconSet.openIcon(),
					null,
					onOpen,
					composer,
					0,
					46,
				)
			}
			composer.endGroup(false)
			io.sentry.config.a_2.g(
				2131689562,
				null,
				false,
				null,
				s1_2.I(),
				null,
				onCancel,
				composer,
				0,
				46,
			)
		}
		return Done.INSTANCE
	}
}
