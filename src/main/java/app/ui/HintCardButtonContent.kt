/*
 * Builds a Compose lambda that lays out a column with a title line and a hint button, so the
 * caller can hand the five constructor values to a column host as its content. invoke casts its
 * three untyped arguments to the column scope, the composer and the change flags. It then either
 * skips the whole group or opens one reusable layout node, sets that node's measure policy,
 * locals, key hash and modifier, and emits the title text and the button inside it. It closes the
 * node with composer.end(true).
 */
package app.ui

import app.support.CommonUtils
import com.google.android.gms.internal.measurement.s2_2
import functions.ThreeArgFunction
import layouts.Arrangements
import layouts.ColumnContentScope
import layouts.ColumnMeasurePolicies
import material.Texts
import material.Typography
import material.TypographyLocals
import nodes.NodeSetters
import runtime.Composer
import runtime.Updaters
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier

/**
 * Constructor values are read on every non-skipped invoke, so each distinct card needs its own
 * instance.
 */
class HintCardButtonContent(
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val enabled: Boolean,
    @JvmField val primary: Boolean,
    @JvmField val onClick: () -> Unit
) : ThreeArgFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val column = p1 as ColumnContentScope
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Only the bits of mask 17 are compared. For example, changed = 16 gives 16 and the group
        // is skipped if canSkip() is true, while changed = 17 or 0 gives 17 or 0 and forces the
        // body to run.
        if ((changed and 17) != 16 || !composer.canSkip()) {
            val spacing = 12f
            // The same 12f value feeds this modifier call and spacedBy below, so both use one
            // number.
            val padding = androidx.compose.foundation.layout.a_2.j(EmptyModifier.instance, spacing, 8f)
            val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.columnAlignment, composer, 6)
            // Emit the column node
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentLocalMap()
            val modifier = ComposedModifiers.materialize(composer, padding)
            val factory = NodeSetters.nodeFactory
            // Inserting means this is the first composition at this spot, so a fresh node comes
            // from the factory; otherwise the existing node is reused and only the Updaters below
            // change it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updaters.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
            Updaters.update(composer, localMap, NodeSetters.setLocalMap)
            val setKeyHash = NodeSetters.setKeyHash
            // The key hash is written only on first insert or when the remembered value no longer
            // matches, which avoids a rewrite on every recomposition.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                s2_2.s(keyHash, composer, keyHash, setKeyHash)
            }
            Updaters.update(composer, modifier, NodeSetters.setModifier)
            // Typography is read from the composition local, so the title follows whatever theme
            // encloses this card.
            val bodyStyle = (composer.consume(TypographyLocals.localTypography) as Typography).bodyStyle
            Texts.text(
                title,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                bodyStyle,
                composer,
                0,
                0,
                65534
            )
            // primary picks one of two ButtonVariant values, for example true gives PRIMARY.
            val variant = if (primary) ButtonVariant.PRIMARY else ButtonVariant.SECONDARY
            CommonUtils.hintButton(
                message,
                null,
                null,
                null,
                enabled,
                variant,
                onClick, composer, 0, 14
            )
            // This end call closes the node opened by startReusableNode and must come after all
            // children; it pairs with the start on every non-skipped path.
            composer.end(true)
        } else composer.skipToGroupEnd()
        return Unit
    }
}
