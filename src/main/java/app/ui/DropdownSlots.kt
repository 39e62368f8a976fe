package app.ui

import androidx.compose.foundation.Image
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

// The slots of ExposedDropdownContent's field (as components/CurrencyDropdown.kt's CurrencyFieldContent shows them),
// re-run by the composer in their decompiled form.

/** The label slot (kind 0, the only one made): the text of the string resource [labelResId]. */
internal class DropdownLabelContent(private val labelResId: Int, private val kind: Int) : (W.o_2, Int) -> Unit {
    override fun invoke(composer: W.o_2, changed: Int) = composer.runContent(changed and 1) {
        Text(stringResource(labelResId))
    }
}

/**
 * Kind 0 the leading icon (the drawable [resId]), kind 1 the supporting text (the string resource [resId]);
 * nothing while [resId] is null.
 */
internal class DropdownSlotContent(private val resId: Int?, private val kind: Int) : (W.o_2, Int) -> Unit {
    override fun invoke(composer: W.o_2, changed: Int) = composer.runContent(changed and 1) {
        if (resId != null) {
            if (kind == 0) Image(painterResource(resId), contentDescription = null) else Text(stringResource(resId))
        }
    }
}
