/*
 * Holds eight small Compose lambda bodies in one class and picks one by an index fixed at
 * construction; the companion keeps one shared instance for each of indexes 0 through 7. Every
 * body receives an untyped scope, the composer and a change-flag integer and casts them itself.
 * Bodies 0 and 1 emit a list item, 2 and 3 emit icon content for a visibility scope, and 4 and 5
 * emit a padded row holding an icon and a string. Bodies 6 and 7 emit nothing, and any other index
 * emits a column with a title and a body text. Each layout body follows one fixed node order:
 * start a reusable node, create or reuse it, apply the measure policy, locals, key hash and
 * modifier, emit the children, then end.
 */
package app.ui

import animation.VisibilityScope
import app.support.CommonUtils
import com.google.android.gms.internal.measurement.s2_2
import functions.ThreeArgFunction
import graphics.ColorValues
import graphics.SolidFill
import icons.ThumbUpIconCache
import layouts.Arrangements
import layouts.ColumnContentScope
import layouts.ColumnMeasurePolicies
import layouts.RowContentScope
import layouts.RowMeasurePolicies
import layouts.Spacers
import material.Icons
import material.ListItems
import material.Texts
import material.Typography
import material.TypographyLocals
import nodes.NodeSetters
import painters.ResourcePainters
import paths.VectorPathBuilder
import resources.PageSection
import runtime.Composer
import runtime.Updaters
import screens.ScreenScaffold
import ui.Alignments
import ui.ComposedModifiers
import ui.EmptyModifier
import vector.VectorBuilder
import vector.VectorDefaults

/**
 * index is read only inside invoke, so the branch is fixed for the life of an instance; an index
 * outside 0 to 7 falls into the final column branch.
 */
class HintComposables(@JvmField val index: Int) : ThreeArgFunction {
    /**
     * Each field is a shared, stateless instance, so callers can pass the same object to many
     * composables without allocating a new lambda.
     */
    companion object {
        @JvmField
        val firstItemContent = HintComposables(0)
        @JvmField
        val secondItemContent = HintComposables(1)
        @JvmField
        val thumbUpContent = HintComposables(2)
        @JvmField
        val emptyStateContent = HintComposables(3)
        @JvmField
        val hintCardContent = HintComposables(4)
        @JvmField
        val hintCardIconContent = HintComposables(5)
        @JvmField
        val topAppBarContent = HintComposables(6)
        @JvmField
        val topAppBarActionsContent = HintComposables(7)
    }

    /**
     * Every branch returns Unit, and each cast throws if the host passes a scope of another type
     * than the branch expects.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (index) {
            // The lazy item scope is cast but not used; only the ComposeKeysSetA.keyD value
            // reaches listItem.
            0 -> {
                val item = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The group is skipped only when (changed and 17) equals 16 and the composer
                // allows skipping; for example, changed = 17 gives 17, so the list item is emitted
                // again.
                if ((changed and 17) != 16 || !composer.canSkip()) {
                    ListItems.listItem(ComposeKeysSetA.keyD, null, null, null, null, null, null, 0f, 0f, composer, 6, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This mirrors branch 0, except that the list item uses ComposeKeysSetB.keyD.
            1 -> {
                val item = p1 as androidx.compose.foundation.lazy.a_2
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !composer.canSkip()) {
                    ListItems.listItem(ComposeKeysSetB.keyD, null, null, null, null, null, null, 0f, 0f, composer, 6, 510)
                } else {
                    composer.skipToGroupEnd()
                }
            }

            // This branch has no skip check, so it emits the row on every call and never reads
            // changed.
            2 -> {
                val visibility = p1 as VisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                val gap = 8f
                // The gap value set above is passed here and to the spacer below, so the gap
                // before the text and this modifier value stay equal.
                val padding = androidx.compose.foundation.layout.a_2.l(EmptyModifier.instance, 0f, 0f, 0f, gap, 7)
                val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.start, Alignments.rowAlignment, composer, 0)
                // Emit the row node
                val keyHash = composer.compoundKeyHash
                val localMap = composer.currentLocalMap()
                val modifier = ComposedModifiers.materialize(composer, padding)
                val factory = NodeSetters.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                Updaters.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                Updaters.update(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    s2_2.s(keyHash, composer, keyHash, setKeyHash)
                }
                Updaters.update(composer, modifier, NodeSetters.setModifier)
                // The thumb-up vector is built once and cached
                var thumbUp = ThumbUpIconCache.cached
                // The vector is built only while the cache is empty, then stored, so later calls
                // reuse the same instance instead of rebuilding the paths.
                if (thumbUp == null) {
                    // The builder is given a 24 by 24 size and viewport, so the path coordinates
                    // below are in that 24-unit space.
                    val builder = VectorBuilder("Rounded.ThumbUp", 24f, 24f, 24f, 24f, 0L, 0, false, 96)
                    VectorDefaults.fillType
                    val fill = SolidFill(ColorValues.black)
                    // Both subpaths go into this single path builder and share one solid black
                    // fill.
                    val path = VectorPathBuilder(6)
                    path.moveTo(13.12f, 2.06f)
                    path.lineTo(7.58f, 7.6f)
                    path.curveToRelative(-0.37f, 0.37f, -0.58f, 0.88f, -0.58f, 1.41f)
                    path.verticalLineTo(19.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(9.0f)
                    path.curveToRelative(0.8f, 0.0f, 1.52f, -0.48f, 1.84f, -1.21f)
                    path.lineToRelative(3.26f, -7.61f)
                    path.curveTo(23.94f, 10.2f, 22.49f, 8.0f, 20.34f, 8.0f)
                    path.horizontalLineToRelative(-5.65f)
                    path.lineToRelative(0.95f, -4.58f)
                    path.curveToRelative(0.1f, -0.5f, -0.05f, -1.01f, -0.41f, -1.37f)
                    path.curveToRelative(-0.59f, -0.58f, -1.53f, -0.58f, -2.11f, 0.01f)
                    path.close()
                    // A second moveTo starts a separate closed subpath, so this shape is drawn
                    // apart from the first one, which is also closed.
                    path.moveTo(3.0f, 21.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.verticalLineToRelative(-8.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    // The reflective curve mirrors the previous control point, so this curve
                    // continues smoothly from the one before it.
                    path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(8.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.close()
                    // The path nodes and the fill are added to the builder before build, so the
                    // built vector already contains both subpaths.
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    thumbUp = builder.build()
                    ThumbUpIconCache.cached = thumbUp
                }
                // The cached vector is drawn first, then the spacer, then the text, so the row
                // shows them left to right in that order.
                Icons.vectorIcon(thumbUp, null, null, 0L, composer, 48, 12)
                // The spacer gets the same gap value, so the space before the text equals the
                // value used for the row modifier.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(gap))
                Texts.text(
                    PageSection.stringResource(2131689885, composer),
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
                    null,
                    composer,
                    0,
                    0,
                    131070
                )
                // This closes the row node opened above; since there is no skip path, it runs on
                // every call.
                composer.end(true)
            }

            // Only the icon from ScreenScaffold.statusIcon() is emitted, with no wrapping node and
            // no skip check.
            3 -> {
                val visibility = p1 as VisibilityScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                Icons.vectorIcon(
                    ScreenScaffold.statusIcon(),
                    null,
                    null,
                    0L,
                    composer,
                    48,
                    12
                )
            }

            // The icon and the text go into a row whose items are spaced by 8f, with the same 8f
            // passed to the modifier call.
            4 -> {
                val column = p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !composer.canSkip()) {
                    val spacing = 8f
                    // spacing feeds both this modifier call and spacedBy, so changing it moves
                    // both values together.
                    val padding = androidx.compose.foundation.layout.a_2.i(EmptyModifier.instance, spacing)
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.rowAlignment, composer, 6)
                    // Emit the row node
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val modifier = ComposedModifiers.materialize(composer, padding)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.update(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s2_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.update(composer, modifier, NodeSetters.setModifier)
                    // The icon comes from CommonUtils.buildLockIcon() on each non-skipped call;
                    // this branch has no cache of its own.
                    Icons.vectorIcon(
                        CommonUtils.buildLockIcon(),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    Texts.text(
                        PageSection.stringResource(2131689828, composer),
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }

            // This matches branch 4 in layout, but the icon is painted from a drawable resource
            // instead of a built vector.
            5 -> {
                val column = p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !composer.canSkip()) {
                    val spacing = 8f
                    val padding = androidx.compose.foundation.layout.a_2.i(EmptyModifier.instance, spacing)
                    val measurePolicy = RowMeasurePolicies.rowMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.rowAlignment, composer, 6)
                    // Emit the row node
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val modifier = ComposedModifiers.materialize(composer, padding)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.update(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s2_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.update(composer, modifier, NodeSetters.setModifier)
                    // painterResource takes the composer, so the painter is resolved inside this
                    // composition.
                    Icons.painterIcon(
                        ResourcePainters.painterResource(2131230961, composer),
                        null,
                        null,
                        0L,
                        composer,
                        48,
                        12
                    )
                    Texts.text(
                        PageSection.stringResource(2131689829, composer),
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
                        null,
                        composer,
                        0,
                        0,
                        131070
                    )
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }

            // This branch only calls skipToGroupEnd when skipping is allowed; otherwise it emits
            // nothing, so the content it gives a top app bar is empty either way.
            6 -> {
                val topAppBar = p1 as RowContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // The test here is the inverse of the other branches: it skips when the masked
                // flags equal 16 and canSkip() is true, and does nothing else.
                if ((changed and 17) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                }
            }

            // This behaves exactly like branch 6 and emits no children into the row scope.
            7 -> {
                val topAppBar = p1 as RowContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) == 16 && composer.canSkip()) {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any index other than 0 to 7 lands here, for example HintComposables(8), and
                // emits a column with a title text and a body text.
                val column = p1 as ColumnContentScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 17) != 16 || !composer.canSkip()) {
                    // The values 12f and 8f match the column in HintCardButtonContent, so both
                    // cards get the same spacing and modifier values.
                    val spacing = 12f
                    val padding = androidx.compose.foundation.layout.a_2.j(EmptyModifier.instance, spacing, 8f)
                    val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(Arrangements.spacedBy(spacing), Alignments.columnAlignment, composer, 6)
                    // Emit the column node
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentLocalMap()
                    val modifier = ComposedModifiers.materialize(composer, padding)
                    val factory = NodeSetters.nodeFactory
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updaters.update(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    Updaters.update(composer, localMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        s2_2.s(keyHash, composer, keyHash, setKeyHash)
                    }
                    Updaters.update(composer, modifier, NodeSetters.setModifier)
                    // The title and body strings are resolved through the composer, so both texts
                    // follow the current resources.
                    val title = PageSection.stringResource(2131689727, composer)
                    // The local is looked up through consume once for each text: the title uses
                    // titleStyle and the body uses bodyStyle from the same Typography.
                    val typographyLocal = TypographyLocals.localTypography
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
                        (composer.consume(typographyLocal) as Typography).titleStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    Texts.text(
                        PageSection.stringResource(2131689726, composer),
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
                        (composer.consume(typographyLocal) as Typography).bodyStyle,
                        composer,
                        0,
                        0,
                        65534
                    )
                    // This closes the column node; skipping goes straight to the group end and
                    // never opens a node, so no end call is paired with it.
                    composer.end(true)
                } else composer.skipToGroupEnd()
            }
        }
        // A single Unit return serves all branches, so callers never read a result from any of
        // them.
        return Unit
    }
}
