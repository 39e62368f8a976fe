package com.google.android.gms.internal.measurement

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Warning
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

    // --- checkbox (V1_2.c; issue 15) ---

    /** The participant rows' checkbox: drawn in the error colour while [isError]. */
    @Composable
    @JvmStatic
    fun c(checked: Boolean, onCheckedChange: (Boolean) -> Unit, enabled: Boolean, isError: Boolean) {
        val error = MaterialTheme.colorScheme.error
        Checkbox(
            checked = checked, onCheckedChange = onCheckedChange, enabled = enabled,
            colors = if (isError) CheckboxDefaults.colors(checkedColor = error, uncheckedColor = error) else CheckboxDefaults.colors(),
        )
    }

    // --- end checkbox ---
}

/** [V1_2.M] as an extension, as purchase/KittyUpgrader calls it. */
suspend fun <T> ApiResult<T>.M(): T = bodyOrThrow()
