/*
 * Shows PreviewContent(8) inside PageSection.ContentContainer as a restartable group, passing the
 * modifier through and skipping the body when the flags and the composer allow it.
 */
package app.ui.util

import composables.ComposableLambdas
import runtime.Composer
import screens.DialogPreviewRestart
import screens.PreviewContent
import ui.Modifier

// The hint's title and text (PreviewContent(8), app.ui.HintComposables' kind 8) in the section's card, moved here
// from PageSection.kt; no file calls it.
fun DialogPreview(modifier: Modifier?, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1141588627)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    // The two constant numbers are checked like arguments, filling the second and third flag slots
    // (16/32 and 128/256).
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(2131689727)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(2131689726)) 256 else 128)
    }
    // 146 is 2 + 16 + 128, so the body is skipped only when every slot holds 2 and bit 0 is clear.
    if ((dirty and 0x93) == 146 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // (dirty and 14) passes only the modifier's slot, and 48 fills the next slot.
        PageSection.ContentContainer(
            modifier,
            ComposableLambdas.rememberLambda(-1128797960, PreviewContent(8), composer),
            composer,
            (dirty and 14) or 48
        )
    }
    // The restart block keeps the caller's changed, not dirty.
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = DialogPreviewRestart(modifier, changed, 0)
    }
}
