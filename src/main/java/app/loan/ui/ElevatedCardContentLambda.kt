/*
 * Renders a card's content as a row holding a weighted text column and an image box, with each
 * layout node emitted by hand on the composer passed in p2. Each node follows the same order:
 * start a reusable node, create it while inserting or reuse it otherwise, push its measure policy,
 * locals, key hash and modifier through the node setters, and later close it with end(true). The
 * column is opened inside the row and closed before the image is added, so the title, spacer and
 * subtitle sit in the column while the image becomes the row's second child.
 */
package app.loan.ui

import com.google.android.gms.internal.measurement.s2_2
import common.Support
import functions.ThreeArgFunction
import app.util.SharedHelpers
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import layout.RowScopeHolder
import layout.Spacers
import material.Texts
import material.TypeScale
import material.TypographyLocals
import node.NodeSetters
import resources.PageSection
import runtime.ComposerState
import runtime.Updaters
import ui.Alignments
import ui.EmptyModifier
import ui.Modifiers

class ElevatedCardContentLambda(val variant: Int, val titleRes: Int, val subtitleRes: Int) : ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as ComposerState
        val flags = (p3 as Number).toInt()
        // Skips the whole body only when the composer reports skipping and the masked flags equal
        // 16; for example flags 18 gives 18 and 0x11 = 16 and can skip, while flags 17 gives 17
        // and cannot, so the body runs.
        if ((flags and 0x11) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd()
            return Unit
        }
        val modifier = EmptyModifier.INSTANCE
        val m = androidx.compose.foundation.layout.c_2.b(modifier, 1.0f)
        // Children start at the row's left edge and are centered vertically, so the text column
        // and the image share a center line.
        val row = RowPolicies.rowPolicy(Arrangements.start, Alignments.centerVertically, composer, 48)
        val key2 = composer.compoundKeyHash
        val local = composer.localMap()
        val modified = Modifiers.materialize(composer, m)
        val node = NodeSetters.factory
        // A node is created only while the composer is inserting; on recomposition the existing
        // node is reused, so the setters below must run on both paths.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        val setRow = NodeSetters.setMeasurePolicy
        Updaters.update(composer, row, setRow)
        val setLocal = NodeSetters.setLocals
        Updaters.update(composer, local, setLocal)
        val setKey = NodeSetters.setKeyHash
        // The key hash is written only on first insertion or when the remembered value differs
        // from the current compound key.
        if (composer.inserting || composer.rememberedValue() != key2) {
            s2_2.s(key2, composer, key2, setKey)
        }
        val setModified = NodeSetters.setModifier
        Updaters.update(composer, modified, setModified)
        // A weight of 1 with fill set gives the column whatever width the row has left beside the
        // image.
        val m2 = androidx.compose.foundation.layout.a_2.i(RowScopeHolder.INSTANCE.weight(modifier, 1.0f, true), 12f)
        // The column reuses the node factory and setters fetched for the row, since both are plain
        // layout nodes.
        val row2 = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, composer, 0)
        val key3 = composer.compoundKeyHash
        val local2 = composer.localMap()
        val modified2 = Modifiers.materialize(composer, m2)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(node)
        } else {
            composer.useNode()
        }
        Updaters.update(composer, row2, setRow)
        Updaters.update(composer, local2, setLocal)
        if (composer.inserting || composer.rememberedValue() != key3) {
            s2_2.s(key3, composer, key3, setKey)
        }
        Updaters.update(composer, modified2, setModified)
        // The style is read from the typography local on each composition, so the title follows
        // the theme in effect here.
        val textStyle = (composer.consume(TypographyLocals.local) as TypeScale).titleStyle
        val title = PageSection.string(titleRes, composer)
        Texts.text(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0, 0, 65534)
        Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(modifier, 6f))
        val bodyStyle = (composer.consume(TypographyLocals.local) as TypeScale).bodyStyle
        val subtitle = PageSection.string(subtitleRes, composer)
        Texts.text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534)
        // Closes the column node; it must come before the image so that the image lands in the row
        // and not under the subtitle.
        composer.end(true)
        val imageModifier = androidx.compose.foundation.layout.a_2.i(io.sentry.config.a_2.C(androidx.compose.foundation.layout.c_2.k(modifier, 100f), 1.5f), 12f)
        // The painter depends on `variant`, so instances built with different variants show
        // different images with the same texts layout.
        val background = Support.painter(variant, composer)
        val contentDesc = PageSection.string(2131689536, composer)
        SharedHelpers.PaintedBox(background, contentDesc, imageModifier, null, null, 0.0f, null, composer, 384, 120)
        // Closes the row node; the two end(true) calls pair with the two startReusableNode calls
        // in reverse order.
        composer.end(true)
        return Unit
    }
}
