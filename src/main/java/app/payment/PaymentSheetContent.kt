/*
 * Lays out the payment sheet as a horizontally centered column of spacers, title, optional icon,
 * subtitle, an optional email-report button and an optional secondary button. The column node is
 * started, created or reused, and given its measure policy, locals, key hash and modifier by hand.
 * Each conditional section sits in its own replace group, so toggling one flag does not disturb
 * the slots of the others. The email handler is kept in a remembered slot and rebuilt only when
 * its inputs change. The dense flag decides which spacer around the buttons is weighted.
 */
package app.payment

import android.content.Context
import app.kitty.state.NavStateLoading
import app.support.CommonUtils
import app.ui.ButtonVariant
import app.util.SharedHelpers
import callbacks.Function2
import com.google.android.gms.internal.measurement.s2_2
import helpers.UiHelpers
import kotlin.jvm.functions.Function0
import layout.Arrangements
import layout.ColumnPolicies
import layout.Spacers
import layout.Weights
import material.Texts
import material.Typography
import material.TypographyLocals
import node.NodeSetters
import resources.PageSection
import runtime.Composer
import runtime.ComposerSentinels
import runtime.Updaters
import style.TextAlign
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierMaterializer

class PaymentSheetContent(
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
) : Function2 {
    override fun invoke(composer: Any?, flags: Any?) {
        val composer = composer as Composer
        // Skips when flags and 3 equal 2 and skipping is allowed; flags 2 skip, flags 3 redraw.
        if ((flags.let { (it as Number).toInt() } and 3) == 2 && composer.skipping()) {
            composer.skipToGroupEnd()
        } else {
            val baseModifier = EmptyModifier.INSTANCE
            val sheetMod = androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.a_2.k(baseModifier, 16.0f, 0.0f, 2), 1.0f).then(androidx.compose.foundation.layout.c_2.b)
            val columnArrangement = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.centerHorizontally, composer, 48)
            val currentCompositeKeyHash = composer.compoundKeyHash
            val currentComposer = composer.currentLocalMap()
            val sheetModifier = ModifierMaterializer.materialize(composer, sheetMod)
            val updaterBlock = NodeSetters.factory
            // Opens the reusable column node; a fresh node comes from the factory only while
            // inserting. It must be closed by the end(true) at the bottom.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(updaterBlock)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, columnArrangement, NodeSetters.measurePolicy)
            Updaters.update(composer, currentComposer, NodeSetters.localMap)
            val hashSetter = NodeSetters.compositeKeyHash
            // The key hash is written when the node is new or when the remembered hash differs
            // from the current one.
            if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                s2_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, hashSetter)
            }
            Updaters.update(composer, sheetModifier, NodeSetters.modifier)
            // A 0.1 weight spacer keeps a small share of the free space above the content.
            Spacers.spacer(composer, Weights.weight(baseModifier, 0.1f))
            composer.startReplaceGroup(1755239341)
            // With a subtitle, the title goes at the top above the icon, followed by a 20 spacer;
            // without one, the title is drawn below the icon instead.
            if (subtitleResId != null) {
                val titleMod = androidx.compose.foundation.layout.c_2.b(baseModifier, 0.8f)
                val resId = PageSection.stringResource(titleResId, composer)
                val titleStyle = (composer.consume(TypographyLocals.localTypography) as Typography).titleText
                Texts.text(resId, titleMod, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 20.0f))
            }
            // Each group is closed even when its section is skipped, so the group start and end
            // calls stay balanced.
            composer.end(false)
            composer.startReplaceGroup(1755252521)
            // The icon box is drawn only when an icon id is given; its modifier uses a 0.4 weight.
            iconResId?.let { resId ->
                val availableWidth = Weights.weight(baseModifier, 0.4f)
                val layoutModifier = androidx.compose.foundation.layout.c_2.b(availableWidth, 0.7f)
                SharedHelpers.PaintedBox(UiHelpers.painterResource(resId, composer), null, io.sentry.config.a_2.C(layoutModifier, 2.0f), null, null, 0.0f, null, composer, 48, 120)
            }
            composer.end(false)
            // Each branch uses its own group key, so switching between title and subtitle replaces
            // the content instead of reusing slots.
            if (subtitleResId == null) {
                composer.startReplaceGroup(-1421321654)
                val textModifier = androidx.compose.foundation.layout.c_2.b(baseModifier, 0.8f)
                val resId = PageSection.stringResource(titleResId, composer)
                val titleStyle = (composer.consume(TypographyLocals.localTypography) as Typography).titleText
                Texts.text(resId, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65020)
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1421006198)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 20.0f))
                val textModifier = androidx.compose.foundation.layout.c_2.b(baseModifier, 0.8f)
                val resId = PageSection.stringResource(subtitleResId, composer)
                val bodyStyle = (composer.consume(TypographyLocals.localTypography) as Typography).bodyText
                Texts.text(resId, textModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, bodyStyle, composer, 48, 0, 65020)
                composer.end(false)
            }
            // When not dense, a 0.5 weight spacer sits above the buttons and a fixed 40 spacer
            // below. When dense, a fixed 32 spacer sits above and the 0.5 weight spacer below, so
            // the free space ends up under the buttons.
            if (!dense) {
                composer.startReplaceGroup(-1420607600)
                Spacers.spacer(composer, Weights.weight(baseModifier, 0.5f))
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1420522257)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 32.0f))
                composer.end(false)
            }
            composer.startReplaceGroup(1755295595)
            if (showNote) {
                val noteText = PageSection.stringResource(noteResId, composer)
                composer.startReplaceGroup(1755299345)
                val ctx = context
                // The non-short-circuit or runs every changed check, so each records its value on
                // every pass.
                val changed = composer.changedInstance(ctx) or composer.changed(email) or composer.changed(noteText)
                val sess = session
                val invalidate = changed or composer.changedInstance(sess)
                var cachedValue = composer.rememberedValue()
                // The EMPTY sentinel means nothing has been remembered yet, as on the first
                // composition.
                if (invalidate || cachedValue === ComposerSentinels.EMPTY) {
                    // The email fills the report's payment-id parameter and the note text its
                    // label; the session supplies the error text.
                    val emailHandler = EmailErrorReport(ctx, email, noteText, sess)
                    composer.updateRememberedValue(emailHandler)
                    cachedValue = emailHandler
                }
                val emailAction = cachedValue as Function0<Unit>
                composer.end(false)
                // The cached handler keeps its identity across recompositions while its inputs
                // stay the same.
                CommonUtils.PrimaryButton(null, false, null, emailAction, PaymentButtonContents.emailButton, composer, 24576, 7)
            }
            composer.end(false)
            composer.startReplaceGroup(1755312602)
            // The secondary button takes the caller's action directly, without remembering it.
            if (showSecondary) {
                CommonUtils.PrimaryButton(null, false, ButtonVariant.SECONDARY, onSecondaryAction, PaymentButtonContents.secondaryButton, composer, 24960, 3)
            }
            composer.end(false)
            if (dense) {
                composer.startReplaceGroup(-1419546160)
                Spacers.spacer(composer, Weights.weight(baseModifier, 0.5f))
                composer.end(false)
            } else {
                composer.startReplaceGroup(-1419460817)
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 40.0f))
                composer.end(false)
            }
            // Closes the column node opened by startReusableNode.
            composer.end(true)
        }
    }
}
