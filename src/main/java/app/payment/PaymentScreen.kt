/*
 * Content slot that receives the scaffold's inner padding and draws a surface over the padded
 * area. It passes every field unchanged into a PaymentSheetContent, which is handed to
 * ComposableLambdas.remember under a fixed key.
 */
package app.payment

import android.content.Context
import app.kitty.state.NavStateLoading
import callbacks.ThreeArgFunction
import composable.ComposableLambdas
import kotlin.jvm.functions.Function0
import layout.PaddingValues
import material.Surfaces
import runtime.Composer

/**
 * Screen body: a surface filling the space inside the given inner padding,
 * showing the PaymentSheetContent layout.
 */
class PaymentScreen(
    private val subtitleResId: Int?,
    private val titleResId: Int,
    private val iconResId: Int?,
    private val dense: Boolean,
    private val showNote: Boolean,
    private val noteResId: Int,
    private val context: Context,
    private val email: String,
    private val session: NavStateLoading,
    private val showSecondary: Boolean,
    private val onSecondaryAction: Function0<Unit>
) : ThreeArgFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        val innerPadding = p1 as PaddingValues
        val composer = p2 as Composer
        val i = (p3 as Number).toInt()
        // If bits 6 carry no state for the padding, it is compared: a change adds 4 and no change
        // adds 2. Skipping needs the result and 19 to equal 18. For example, i = 16 with unchanged
        // padding gives 18, so the body is skipped when the composer allows it.
        if ((((if ((i and 6) == 0) { i or (if (composer.changed(innerPadding)) 4 else 2) } else i) and 19) == 18) && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            // The constant 12582912 passed with the remembered lambda is the composer flag
            // argument for this surface call.
            Surfaces.surface(androidx.compose.foundation.layout.a_2.h(androidx.compose.foundation.layout.c_2.c, innerPadding), null, 0L, 0L, 0.0f, 0.0f, null, ComposableLambdas.remember(1596926957, PaymentSheetContent(subtitleResId, titleResId, iconResId, dense, showNote, noteResId, context, email, session, showSecondary, onSecondaryAction), composer), composer, 12582912, 126)
        }
    }
}
