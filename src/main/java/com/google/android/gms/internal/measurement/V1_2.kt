package com.google.android.gms.internal.measurement

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.obrenia.api.bodyOrThrow
import app.tracking.ApiResult

/** The app's "body or throw" step under the name its callers use (see [bodyOrThrow]). */
object V1_2 {
    /** material-icons' cache of Icons.Rounded.Delete (merged into the same renamed class), filled on first use (navigation/PreviewContent.kt kind 0). */
    @JvmField
    var c: v0.e_2? = null

    @JvmStatic
    suspend fun <T> M(result: ApiResult<T>): T = result.bodyOrThrow()

    /** The thin rule that the lists draw between their rows, with the rows' renamed composer. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun n(modifier: Modifier, composer: W.o_2, changed: Int) {
        (listDivider as (Modifier, Composer, Int) -> Unit)(modifier, composer.real, changed)
    }

    /** [n] for callers holding the composer as runtime.Composer (always the W.o_2 wrapper). */
    @JvmStatic
    fun n(modifier: Modifier, composer: runtime.Composer, changed: Int) = n(modifier, composer as W.o_2, changed)

    private val listDivider: @Composable (Modifier) -> Unit = { modifier -> HorizontalDivider(modifier) }

    /** The warning icon (material's Icons.Filled.Warning) that dialogs and rows show. */
    @JvmStatic
    fun y(): v0.e_2 = v0.e_2(Icons.Filled.Warning)

    /**
     * The app's checkbox (V1_2.c; the split rows call it with checked, onCheckedChange, enabled and isError):
     * drawn in the error colour while [isError]; a [readOnly] one takes no taps.
     */
    @Composable
    fun AppCheckbox(
        checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
        isError: Boolean = false, readOnly: Boolean = false, interactionSource: MutableInteractionSource? = null,
    ) {
        val colors = if (isError) {
            CheckboxDefaults.colors(checkedColor = MaterialTheme.colorScheme.error, uncheckedColor = MaterialTheme.colorScheme.error)
        } else {
            CheckboxDefaults.colors()
        }
        Checkbox(checked, onCheckedChange.takeUnless { readOnly }, modifier, enabled, colors, interactionSource)
    }

    /**
     * [AppCheckbox] as decompiled Java calls it: the composer passed by hand, then the changed flags and default
     * mask (bit 2 modifier, 3 enabled, 4 isError, 5 readOnly, 6 interaction source).
     */
    @JvmStatic
    fun c(
        checked: Boolean, onCheckedChange: Function1<Any?, Any?>, modifier: Modifier?, enabled: Boolean, isError: Boolean,
        readOnly: Boolean, interactionSource: x.m_2?, composer: W.o_2, changed: Int, defaults: Int,
    ) = composer.runContent(0) {
        AppCheckbox(
            checked, { onCheckedChange(it) }, if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            defaults and 8 != 0 || enabled, defaults and 16 == 0 && isError, defaults and 32 == 0 && readOnly,
            interactionSource.takeIf { defaults and 64 == 0 }?.real,
        )
    }

    /** [AppCheckbox] as the participant rows call it (checked, onCheckedChange, enabled, isError). */
    @Composable
    @JvmStatic
    fun c(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean, isError: Boolean) =
        AppCheckbox(checked, onCheckedChange, enabled = enabled, isError = isError)
}

/** [V1_2.M] as an extension, as purchase/KittyUpgrader calls it. */
suspend fun <T> ApiResult<T>.M(): T = bodyOrThrow()
