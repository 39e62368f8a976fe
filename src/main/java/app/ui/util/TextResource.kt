/*
 * TextResource looks up a string resource and hands the text to TextContainer, which wraps it in a
 * TextContent lambda for ContentContainer, which draws the card in the local colour scheme's panel
 * colours. Each function is a restartable group. Each builds per-parameter flags from changed and
 * runs skipToGroupEnd instead of its body when the flags show no change and the composer is
 * skipping. Each leaves a restart block holding its arguments and the caller's flags.
 */
package app.ui.util

import app.compose.lambdas.ColorScheme
import app.compose.lambdas.onPanelColor
import app.compose.lambdas.panelColor
import app.ui.util.PageSection.stringResource
import composables.ComposableLambda
import composables.ComposableLambdas
import material.Cards
import material.ColorSchemes
import runtime.Composer
import screens.ContentContainerRestart
import screens.TextContainerRestart
import screens.TextContent
import screens.TextResourceRestart
import ui.Modifier
import ui.Modifiers

// A page's text in a card: a string resource (TextResource) or a text (TextContainer) in the section's card
// (ContentContainer), moved here from PageSection.kt.

fun TextResource(modifier: Modifier?, resId: Int, composer: Composer, changed: Int, defaults: Int) {
    var pVar = modifier
    composer.startRestartGroup(-582192528)
    val defaultModifier = defaults and 1
    var dirty: Int
    // Bit 0 of defaults means no modifier was given: its slot is set to 6 without a check, and
    // Modifiers.EMPTY replaces it before use.
    if (defaultModifier != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.changed(pVar)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(resId)) 32 else 16)
    }
    // Example: defaults 1, changed 0 and composer.changed(resId) false give dirty = 6 or 16 = 22,
    // and 22 and 0x13 = 18, so a skipping composer skips the body.
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        if (defaultModifier != 0) {
            pVar = Modifiers.EMPTY
        }
        TextContainer(pVar, stringResource(resId, composer), composer, dirty and 14)
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The restart block gets pVar, which is Modifiers.EMPTY after a defaulted pass, together
        // with the original defaults.
        scope.block = TextResourceRestart(pVar, resId, changed, defaults)
    }
}

fun ContentContainer(modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) {
    composer.startRestartGroup(1153787123)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changedInstance(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // The local colour scheme is read twice: once for the card's container colour and once for
        // its content colour.
        val a1 = ColorSchemes.LOCAL
        // The modifier's slot passes as is, and the content slot (bits 4-6) shifts up 12 to bits
        // 16-18, the sixth argument's slot, where content sits. 26 sets bits 1, 3 and 4, the
        // positions of the three null arguments.
        Cards.card(
            modifier,
            null, Cards.cardColors(
                (composer.consume(a1) as ColorScheme).panelColor,
                (composer.consume(a1) as ColorScheme).onPanelColor,
                composer
            ), null, null, content, composer,
            (dirty and 14) or ((dirty shl 12) and 0x70000), 26
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.block = ContentContainerRestart(modifier, content, changed, 0)
    }
}

fun TextContainer(modifier: Modifier?, text: String, composer: Composer, changed: Int) {
    composer.startRestartGroup(1054546026)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.changed(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(text)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.skipping) {
        composer.skipToGroupEnd()
    } else {
        // 48 fills ContentContainer's content slot, so its check under (changed and 0x30) == 0 is
        // not made and its skip test sees bit 4 set.
        ContentContainer(
            modifier,
            ComposableLambdas.rememberLambda(-191967361, TextContent(1, text), composer), composer, (dirty and 14) or 48
        )
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // TextContainerRestart takes changed first and 1 second, an order unlike the other restart
        // blocks here.
        scope.block = TextContainerRestart(changed, 1, modifier, text)
    }
}
