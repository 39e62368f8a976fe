/*
 * Bits 1, 2 and 4 of defaults leave modifier, enabled and itemType to their defaults. Such a slot
 * is marked 6, 0x30 or 0x180 without any check, and the default value (i0.m_2.m, true,
 * ButtonType.PRIMARY) is filled in only when the body runs. The button type's ordinal then picks
 * the colours, and O3.b draws the button. A PrimaryButtonRestart keeps the arguments and both flag
 * words for reruns.
 */
package app.support

import S.O3
import S.g0_2
import S.i0_2
import S.w_2
import W.o_2
import app.ui.ButtonStyle as ButtonType
import app.ui.DialogWrapper as PrimaryButtonRestart
import com.google.android.gms.internal.measurement.s2_2

// The app's filled button (moved here from CommonUtils.kt; z0.c_2.c is its compiled form): [text] as its row
// content, its colours by the button type.
fun PrimaryButton(
    modifier: i0.p_2?,
    enabled: Boolean,
    itemType: ButtonType?,
    onClick: () -> Unit,
    text: e0.d,
    composer: o_2,
    changed: Int,
    defaults: Int
) {
    composer.b0(1365493426)
    val modifierDefault = defaults and 1
    var dirty: Int
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if ((changed and 6) == 0) {
        dirty = (if (composer.h(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val enabledDefault = defaults and 2
    var isEnabled = enabled
    if (enabledDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.i(enabled)) 32 else 16)
    }
    val typeDefault = defaults and 4
    var type = itemType
    if (typeDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(itemType)) 256 else 128)
    }
    if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.j(onClick)) 2048 else 1024)
    }
    if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.j(text)) 16384 else 8192)
    }
    // 0x2493 tests bit 0 and the lower bit of the five slots against 9362. A defaulted slot (6,
    // 0x30 or 0x180) has its lower bit set, so defaults never prevent the skip.
    if ((dirty and 0x2493) == 9362 && composer.D()) {
        composer.T()
    } else {
        if (modifierDefault != 0) {
            currentModifier = i0.m_2.m
        }
        if (enabledDefault != 0) {
            isEnabled = true
        }
        if (typeDefault != 0) {
            type = ButtonType.PRIMARY
        }
        // Button colors depend on the button type.
        val colors = when (type!!.ordinal) {
            // Ordinal 0 passes the whole g0_2 value to w_2.b. Ordinals 1 to 4 each pass one pair
            // of its fields, (h, i), (l, m), (w, x) or (y, z), to w_2.a. Any other ordinal throws,
            // and a null itemType without its default bit fails at type!!.
            0 -> {
                composer.Z(-652399998)
                val result = w_2.b(composer.l(i0_2.a) as g0_2)
                composer.r(false)
                result
            }
            1 -> {
                composer.Z(-652397364)
                val result = w_2.a((composer.l(i0_2.a) as g0_2).h, (composer.l(i0_2.a) as g0_2).i, composer)
                composer.r(false)
                result
            }
            2 -> {
                composer.Z(-652389462)
                val result = w_2.a((composer.l(i0_2.a) as g0_2).l, (composer.l(i0_2.a) as g0_2).m, composer)
                composer.r(false)
                result
            }
            3 -> {
                composer.Z(-652381742)
                val result = w_2.a((composer.l(i0_2.a) as g0_2).w, (composer.l(i0_2.a) as g0_2).x, composer)
                composer.r(false)
                result
            }
            4 -> {
                composer.Z(-652374684)
                val result = w_2.a((composer.l(i0_2.a) as g0_2).y, (composer.l(i0_2.a) as g0_2).z, composer)
                composer.r(false)
                result
            }
            else -> throw s2_2.g(-652401489, composer, false)
        }
        // The slots are moved into O3.b's order. modifier's bits 1–3 go to 4–6 and enabled's bits
        // 4–6 go to 7–9. onClick's bits 10–12 move right by 9 to 1–3, and text's bits 13–15 move
        // left by 15 to 28–30. The type's slot is dropped, since O3.b receives colours instead.
        val shifted = dirty shl 3
        O3.b(
            onClick, currentModifier, isEnabled, null, colors, null, null, null, null, text, composer,
            (shifted and 0x380) or (((dirty shr 9) and 0xe) or (shifted and 0x70)) or ((dirty shl 15) and 0x70000000),
            488
        )
    }
    val scope = composer.v()
    if (scope != null) {
        // On a skipped pass, currentModifier, isEnabled and type still hold the arguments as
        // passed, and the unchanged defaults word makes a rerun fill them in again.
        scope.d = PrimaryButtonRestart(currentModifier, isEnabled, type, onClick, text, changed, defaults)
    }
}
