/*
 * Builds a CursorAnchorInfo snapshot of a text field and sends it to the input method manager held
 * by inputState, which must be a kind 0 StateHolder because both its View and its lazy manager are
 * used. Callers set the value, layout, offset-mapping and bounds fields first.
 * updateCursorAnchorInfo then derives a local-to-screen matrix and adds the selection, an
 * insertion marker, composing-character boxes and, on newer API levels, editor and line bounds, as
 * the four show flags allow.
 */
package input

import android.graphics.Matrix
import android.os.Build
import android.view.View
import android.view.inputmethod.CursorAnchorInfo
import bidi.ResolvedDirection
import com.google.android.gms.internal.measurement.u1_2
import geometry.Bounds
import graphics.MatrixConversions
import graphics.MatrixValues
import layout.NodeCoordinates
import text.LayoutResult
import text.TextSpan
import textinput.FieldValue
import textinput.OffsetTranslator

class CursorAnchorUpdater(val host: InputHost, val inputState: StateHolder) {
    /**
     * This field, textLayoutResult, offsetMapping, innerBounds and decorationBounds must all be
     * non-null once the view is active, because the update reads each of them with !!.
     */
    var textFieldValue: FieldValue? = null
    var textLayoutResult: LayoutResult? = null
    var offsetMapping: OffsetTranslator? = null
    var hasFocus = false
    var needsUpdate = false
    val lock = Any()
    var innerBounds: Bounds? = null
    var decorationBounds: Bounds? = null
    /**
     * The builder is reused across updates and reset before each build, so entries from an earlier
     * call do not carry over.
     */
    val builder = CursorAnchorInfo.Builder()
    val matrixValues = MatrixValues.create()
    var showSelection = false
    var showComposition = false
    var showMarkers = false
    var showBounds = false
    val matrix = Matrix()

    fun updateCursorAnchorInfo() {
        val imm = inputState.inputMethodManager()
        val view = inputState.value as View
        if (!imm.isActive(view)) return
        val p = matrixValues
        MatrixValues.reset(p)
        val coords = host.textState.coordinatesState.value as NodeCoordinates?
        val attached = if (coords != null && coords.isAttached) coords else null
        // If the coordinates are missing or detached, no screen transform is applied, and p holds
        // only its reset state plus the translation below.
        attached?.transformToScreen(p)
        MatrixValues.translate(p, -decorationBounds!!.left, -decorationBounds!!.top, 0.0f)
        val matrix = matrix
        MatrixConversions.setFrom(matrix, p)
        val value = textFieldValue!!
        val layout = offsetMapping!!
        val state = textLayoutResult!!
        val innerBounds = innerBounds!!
        val decorationBounds = decorationBounds!!
        val showSelection = showSelection
        val showComposition = showComposition
        val showMarkers = showMarkers
        val showBounds = showBounds
        val b = builder
        b.reset()
        b.setMatrix(matrix)
        val tr = value.selection
        val selStart = tr.min
        val selEnd = tr.max
        b.setSelectionRange(selStart, selEnd)
        if (showSelection && selStart >= 0) {
            val cursorOffset = layout.originalToTransformed(selStart)
            val box = state.cursorRect(cursorOffset)
            // The width comes from the upper 32 bits of the packed size. The cursor x is clamped
            // to [0, width], so an x of -3 becomes 0 in a layout 200 wide.
            val contentWidth = (state.size shr 32).toInt().toFloat()
            val clampedBoxX = box.left.coerceIn(0.0f, contentWidth)
            val isTopVisible = u1_2.A(innerBounds, clampedBoxX, box.top)
            val isBottomVisible = u1_2.A(innerBounds, clampedBoxX, box.bottom)
            val isRtl = state.directionAt(cursorOffset) == ResolvedDirection.Rtl
            // The flag bits work as follows: 4 is set for right-to-left text, 1 when at least one
            // cursor end passes the u1_2.A check, and 2 when at least one end fails it. A top that
            // passes and a bottom that fails give 1 or 2 = 3, or 7 for right-to-left text.
            var insertionFlags = 0
            if (isRtl) insertionFlags = insertionFlags or 4
            if (isTopVisible || isBottomVisible) insertionFlags = insertionFlags or 1
            if (!isTopVisible || !isBottomVisible) insertionFlags = insertionFlags or 2
            b.setInsertionMarkerLocation(clampedBoxX, box.top, box.bottom, box.bottom, insertionFlags)
        }
        if (showComposition) {
            val c = value.composition
            val compStart = if (c != null) c.min else -1
            val compEnd = if (c != null) c.max else -1
            // An absent composition maps to -1 and is skipped, as is an empty one where start
            // equals end.
            if (compStart >= 0 && compStart < compEnd) {
                b.setComposingText(compStart, value.text.text.subSequence(compStart, compEnd))
                val lines = layout.originalToTransformed(compStart)
                val lineEnd = layout.originalToTransformed(compEnd)
                // Each transformed offset gets four floats, read as left, top, right, bottom. For
                // a composition 2..5 with identity mapping the array holds 12 floats, and
                // character 3 reads from index (3 - 2) * 4 = 4.
                val characterBounds = FloatArray((lineEnd - lines) * 4)
                state.paragraphs.fillBoundingBoxes(TextSpan(lines, lineEnd), characterBounds)
                for (k in compStart until compEnd) {
                    val j = layout.originalToTransformed(k)
                    val l = (j - lines) * 4
                    val left = characterBounds[l]
                    val top = characterBounds[l + 1]
                    val right = characterBounds[l + 2]
                    val bottom = characterBounds[l + 3]
                    val t = innerBounds.left
                    val rightVis = t < right
                    val xVis = innerBounds.right > left
                    val yVis = innerBounds.top < bottom
                    val bottomVis = innerBounds.bottom > top
                    // Bit 1 is set when the box overlaps innerBounds on both axes, and bit 2 when
                    // the u1_2.A check fails for either the top-left or the bottom-right corner.
                    var flags = if (rightVis and xVis and yVis and bottomVis) 1 else 0
                    if (!u1_2.A(innerBounds, left, top) || !u1_2.A(innerBounds, right, bottom)) flags = flags or 2
                    if (state.directionAt(j) == ResolvedDirection.Rtl) flags = flags or 4
                    b.addCharacterBounds(k, left, top, right, bottom, flags)
                }
            }
        }
        // Editor bounds need API 33 or newer and line bounds need 34 or newer, and each is also
        // gated by its own show flag.
        if (Build.VERSION.SDK_INT >= 33 && showMarkers) {
            EditorBoundsHelper.apply(b, decorationBounds)
        }
        if (Build.VERSION.SDK_INT >= 34 && showBounds) {
            LineBoundsHelper.apply(b, state, innerBounds)
        }
        val info = b.build()
        inputState.inputMethodManager().updateCursorAnchorInfo(view, info)
        needsUpdate = false
    }
}
