/*
 * Holds the arguments of one composable call so the composer can run it again later, as a
 * PairHandler taking the composer and a flags number. Each public constructor fixes kind and what
 * the content and callback slots hold, and invoke casts those slots back to the types that
 * constructor accepted. The captured changed word is reused, with its low bit set, on every call.
 */
package app.state

import app.content.ContentLambda
import app.functions.PairHandler
import app.handles.HandleState
import app.kitty.ui.UiHelpersKt
import app.layout.WidgetSpec
import app.runtime.ChangedFlags
import app.runtime.ComposeContext
import app.textstyle.StyleOption
import app.ui.UiModifier
import app.widgets.Widgets

/**
 * Re-enters one of three composables with the captured arguments; the constructor used picks which.
 */
class ComposableBinder private constructor(private val kind: Int, private val enabled: Boolean, private val changed: Int, private val content: Any?, private val callback: Any?) : PairHandler {
    /**
     * Kind 0: content is a HandleState and callback a ContentLambda, both later passed to
     * TextComposables.handleContent.
     */
    constructor(content: HandleState, enabled: Boolean, callback: ContentLambda, changed: Int) : this(0, enabled, changed, content, callback)
    constructor(changed: Int, content: UiModifier, callback: () -> Unit, enabled: Boolean) : this(1, enabled, changed, content, callback)
    constructor(enabled: Boolean, content: StyleOption, callback: WidgetSpec, changed: Int) : this(2, enabled, changed, content, callback)

    override fun invoke(p0: Any?, p1: Any?): Any? {
        // p0 must be a ComposeContext. The following cast of p1 to Number checks its type, but its
        // value is not used.
        val composer = p0 as ComposeContext
        (p1 as Number).toInt()
        when (kind) {
            0 -> {
                // The low bit is forced on before ChangedFlags.update, so a captured changed of 6
                // is sent as 7.
                val value = ChangedFlags.update(changed or 1)
                TextComposables.handleContent((content as HandleState), enabled, (callback as ContentLambda), composer, value)
            }
            1 -> {
                val value3 = ChangedFlags.update(changed or 1)
                UiHelpersKt.ScrollableHint(value3, composer, (content as UiModifier), (callback as () -> Unit), enabled)
            }
            else -> {
                val value2 = ChangedFlags.update(changed or 1)
                Widgets.render((enabled), (content as StyleOption), (callback as WidgetSpec), composer, value2)
            }
        }
        return Unit
    }
}
