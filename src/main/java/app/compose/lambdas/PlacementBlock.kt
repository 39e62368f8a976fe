/*
 * Places the measured parts of a text field within a box of the given width and height. The
 * container goes first at the origin, then the leading icon, label, prefix, text, placeholder,
 * suffix, trailing icon and supporting text. All parts except the supporting text are positioned
 * within the height left above it. The label moves between its resting spot and the top edge as
 * insets.progress runs from 0 to 1.
 */
package app.compose.lambdas

import layout.MeasureContext
import layout.Measured
import layout.PlacementContext
import textfield.LayoutUtils
import util.MathUtils
import kotlin.jvm.internal.Lambda
import kotlin.math.roundToInt

class PlacementBlock(
    val height: Int,
    val width: Int,
    val leadingIcon: Measured?,
    val trailingIcon: Measured?,
    val prefix: Measured?,
    val suffix: Measured?,
    val textField: Measured,
    val label: Measured?,
    val placeholder: Measured?,
    val container: Measured,
    val supporting: Measured?,
    val insets: FieldLayoutSpec,
    val measureScope: MeasureContext,
) : Lambda<Unit>(1), (PlacementContext) -> Unit {
    override fun invoke(scope: PlacementContext) {
        val insets = this.insets
        val progress = insets.progress
        val density = measureScope.density
        val layoutDirection = measureScope.layoutDirection
        PlacementContext.placeAt(scope, container, 0L)
        val supporting = this.supporting
        // height available above the supporting text
        val fieldHeight = height - LayoutUtils.heightOf(supporting)
        val padding = insets.padding
        // Padding values are multiplied by density and rounded to whole pixels.
        val topPadding = (padding.top() * density).roundToInt()
        val startPadding = (androidx.compose.foundation.layout.a_2.e(padding, layoutDirection) * density).roundToInt()
        val iconPadding = LayoutUtils.iconPadding * density
        val leadingIcon = this.leadingIcon
        if (leadingIcon != null) {
            // Icons are centered vertically in fieldHeight. With height 120, supporting height 20
            // and icon height 24, fieldHeight is 100 and the icon's y is round(76 / 2) = 38.
            PlacementContext.placeRelative(
                scope,
                leadingIcon,
                0,
                Math.round((1 + 0.0f) * ((fieldHeight - leadingIcon.height) / 2.0f)),
            )
        }

        val singleLine = insets.singleLine
        val label = this.label
        if (label != null) {
            // At progress 0 the label keeps its resting y, which is centered when singleLine and
            // topPadding otherwise. At progress 1 it rises to minus half its height and straddles
            // the top edge, so a 20-high single-line label in a 100-high field moves from 40 to
            // -10.
            val labelY = MathUtils.lerp(
                progress,
                if (singleLine) Math.round((1 + 0.0f) * ((fieldHeight - label.height) / 2.0f)) else topPadding,
                -(label.height / 2),
            )
            // The label's x starts past the leading icon width less iconPadding and slides back to
            // startPadding alone as progress reaches 1.
            PlacementContext.placeRelative(
                scope,
                label,
                (if (leadingIcon == null) 0.0f else (1 - progress) * (LayoutUtils.widthOf(leadingIcon) - iconPadding))
                    .roundToInt() + startPadding,
                labelY,
            )
        }

        val prefix = this.prefix
        if (prefix != null) {
            PlacementContext.placeRelative(
                scope,
                prefix,
                LayoutUtils.widthOf(leadingIcon),
                FieldPlacement.verticalPosition(singleLine, fieldHeight, topPadding, label, prefix),
            )
        }

        val leadingWidth = LayoutUtils.widthOf(leadingIcon)
        // Text and placeholder share one x, just after the leading icon and the prefix.
        val textStart = LayoutUtils.widthOf(prefix) + leadingWidth
        val textField = this.textField
        PlacementContext.placeRelative(
            scope,
            textField,
            textStart,
            FieldPlacement.verticalPosition(singleLine, fieldHeight, topPadding, label, textField),
        )
        val placeholder = this.placeholder
        if (placeholder != null) {
            PlacementContext.placeRelative(
                scope,
                placeholder,
                textStart,
                FieldPlacement.verticalPosition(singleLine, fieldHeight, topPadding, label, placeholder),
            )
        }

        val width = this.width
        val trailingIcon = this.trailingIcon
        val suffix = this.suffix
        if (suffix != null) {
            // The suffix ends where the trailing icon begins: width 300, trailing icon 48 and
            // suffix 30 put it at x 222.
            PlacementContext.placeRelative(
                scope,
                suffix,
                width - LayoutUtils.widthOf(trailingIcon) - suffix.width,
                FieldPlacement.verticalPosition(singleLine, fieldHeight, topPadding, label, suffix),
            )
        }

        if (trailingIcon != null) {
            PlacementContext.placeRelative(
                scope,
                trailingIcon,
                width - trailingIcon.width,
                Math.round((1 + 0.0f) * ((fieldHeight - trailingIcon.height) / 2.0f)),
            )
        }

        if (supporting != null) {
            // The supporting text starts exactly at fieldHeight, directly below the field area.
            PlacementContext.placeRelative(scope, supporting, 0, fieldHeight)
        }
    }
}
