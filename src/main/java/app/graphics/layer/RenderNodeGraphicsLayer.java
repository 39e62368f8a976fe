/*
 * Implements GraphicsLayer on one RenderNode created at construction. Each setter keeps its value
 * in a public field for the matching getter and forwards it to the node, so field and node must
 * change together. draw records content by pointing the shared CanvasHolder at the node's
 * recording canvas and running the caller's block with a reused DrawParams, and drawInto replays
 * that recording. Clip flags pass through updateClipping, which derives bounds or outline clipping
 * from two inputs. draw hands on the size from the last setPosition, which is 0 until setPosition
 * runs.
 */
package app.graphics.layer;

import android.graphics.Matrix;
import android.graphics.Outline;
import android.graphics.RecordingCanvas;
import android.graphics.RenderNode;
import android.graphics.Canvas;
import android.os.Build;

import io.sentry.f1_2;

import units.Density;
import units.LayoutDirection;

import callbacks.DrawBlock;

import graphics.AndroidCanvas;
import graphics.CanvasCompat;
import graphics.CanvasHolder;
import graphics.ColorKt;
import graphics.ColorValues;
import graphics.DrawContext;
import graphics.RenderNodeCompat;

import drawing.DrawParams;

import compat.RenderNodeApi31;

import app.conscrypt.CommonHelpers;

import io.sentry.config.a_2;

public final class RenderNodeGraphicsLayer implements GraphicsLayer {
    public float alpha;
    public long ambientShadowColor;
    /**
     * Final and set to 3 in the constructor, so setCompositingStrategy's blend-mode check always
     * sees that same value.
     */
    public final int blendMode;
    public float cameraDistance;
    public final CanvasHolder canvasHolder;
    public boolean clipToOutline;
    /**
     * Last value sent to setClipToBounds; updateClipping compares against it so the node is
     * touched only when the value changes.
     */
    public boolean clipped;
    public int compositingStrategy;
    public final DrawParams drawParams;
    public float elevation;
    public boolean hasOutline;
    /**
     * Created lazily by getMatrix and then reused by every later call.
     */
    public Matrix matrix;
    /**
     * Last value sent to setClipOutlineFlag, kept for the same change-only check as clipped.
     */
    public boolean outlineApplied;
    public float pivotX;
    public final RenderNode renderNode;
    public float rotationY;
    public float rotationZ;
    public float scaleX;
    public float scaleY;
    /**
     * Holds setPosition's packed size after CommonHelpers.swapFloatBits; draw passes it into the
     * DrawParams holder.
     */
    public long size;
    public long spotShadowColor;
    public float translationX;
    public float translationY;

    public RenderNodeGraphicsLayer() {
        CanvasHolder canvasHolder = new CanvasHolder();
        DrawParams drawParams = new DrawParams();
        this.canvasHolder = canvasHolder;
        this.drawParams = drawParams;
        RenderNode node = RenderNodeHelper.createRenderNode();
        this.renderNode = node;
        this.size = 0L;
        // The node is initialised and given layer type 0 before anything else is set on it.
        RenderNodeCompat.init(node);
        setLayerType(node, 0);
        // These defaults are only stored in fields, not sent to the node, so the getters report
        // them until a setter runs.
        this.alpha = 1.0f;
        this.blendMode = 3;
        this.scaleX = 1.0f;
        this.scaleY = 1.0f;
        // Both shadow colors start as ColorValues.Unspecified; the setters convert to an ARGB int
        // only when sending a color to the node.
        long j = ColorValues.Unspecified;
        this.ambientShadowColor = j;
        this.spotShadowColor = j;
        this.cameraDistance = 8.0f;
        this.compositingStrategy = 0;
    }

    /**
     * Picks one of three paint and clip setups: the a_2.k check against 1 resets both paint and
     * clip, the check against 2 applies defaults to both, and any other value keeps default paint
     * with the clip reset.
     */
    public static void setLayerType(RenderNode renderNode, int i) {
        if (a_2.k(i, 1)) {
            RenderNodeCompat.resetPaint(renderNode);
            RenderNodeCompat.resetClip(renderNode);
        } else if (a_2.k(i, 2)) {
            RenderNodeCompat.setPaintDefaults(renderNode);
            RenderNodeCompat.setClipDefaults(renderNode);
        } else {
            RenderNodeCompat.setPaintDefaults(renderNode);
            RenderNodeCompat.resetClip(renderNode);
        }
    }

    @Override
    public final void draw(Density density, LayoutDirection layoutDirection, DrawParent drawParent, DrawBlock block) {
        DrawParams drawParams = this.drawParams;
        RenderNode renderNode = this.renderNode;
        // beginRecording must be paired with endRecording; the finally block closes the recording
        // even if the block throws, so the node is not left recording.
        RecordingCanvas recordingCanvas = renderNode.beginRecording();
        try {
            CanvasHolder canvasHolder = this.canvasHolder;
            AndroidCanvas androidCanvas = canvasHolder.androidCanvas;
            // The shared AndroidCanvas is redirected to the recording canvas while the block runs,
            // and its previous native canvas is put back afterwards so other users of canvasHolder
            // get their own canvas again.
            Canvas previousCanvas = androidCanvas.nativeCanvas;
            androidCanvas.nativeCanvas = recordingCanvas;
            // One DrawParams and its holder serve every draw call, so each call overwrites what
            // the previous one set; the holder is filled from the arguments, this layer's size and
            // the redirected canvas before the block runs.
            f1_2 holder = drawParams.holder;
            holder.r(density);
            holder.t(layoutDirection);
            holder.o = drawParent;
            holder.u(this.size);
            holder.q(androidCanvas);
            block.invoke(drawParams);
            canvasHolder.androidCanvas.nativeCanvas = previousCanvas;
        } finally {
            renderNode.endRecording();
        }
    }

    @Override
    public final void drawInto(DrawContext drawContext) {
        // Replays whatever the last draw recorded; no block is run again here.
        CanvasCompat.toCanvas(drawContext).drawRenderNode(this.renderNode);
    }

    @Override
    public final int getBlendMode() {
        return this.blendMode;
    }

    @Override
    public final long getAmbientShadowColor() {
        return this.ambientShadowColor;
    }

    @Override
    public final long getSpotShadowColor() {
        return this.spotShadowColor;
    }

    @Override
    public final float getCameraDistance() {
        return this.cameraDistance;
    }

    @Override
    public final int getCompositingStrategy() {
        return this.compositingStrategy;
    }

    @Override
    public final void resetRenderEffect() {
        // The discard only runs from API level 31; on older levels this method does nothing.
        if (Build.VERSION.SDK_INT >= 31) {
            RenderNodeApi31.discard(this.renderNode);
        }
    }

    @Override
    public final void setAlpha(float f) {
        this.alpha = f;
        RenderNodeCompat.setAlpha(this.renderNode, f);
    }

    @Override
    public final void setAmbientShadowColor(long j) {
        this.ambientShadowColor = j;
        // The field keeps the long color for the getter, while the node receives the ARGB int from
        // ColorKt.toArgb.
        RenderNodeHelper.setAmbientShadowColor(this.renderNode, ColorKt.toArgb(j));
    }

    @Override
    public final void setCameraDistance(float f) {
        this.cameraDistance = f;
        RenderNodeCompat.setCameraDistance(this.renderNode, f);
    }

    @Override
    public final void setClipToOutline(boolean z) {
        this.clipToOutline = z;
        updateClipping();
    }

    @Override
    public final void setCompositingStrategy(int i) {
        this.compositingStrategy = i;
        // Layer type 1 is used when the a_2.k check against 1 passes or ColorKt.matchesFlag
        // rejects the blend mode against 3; otherwise the strategy value itself becomes the layer
        // type. The field keeps the requested strategy either way, so getCompositingStrategy can
        // differ from the layer type applied.
        if (a_2.k(i, 1) || !ColorKt.matchesFlag(this.blendMode, 3)) {
            setLayerType(this.renderNode, 1);
        } else {
            setLayerType(this.renderNode, this.compositingStrategy);
        }
    }

    @Override
    public final void setElevation(float f) {
        this.elevation = f;
        RenderNodeCompat.setElevation(this.renderNode, f);
    }

    @Override
    public final void setOutline(Outline outline, long j) {
        RenderNodeCompat.setOutline(this.renderNode, outline);
        // hasOutline records only whether an outline exists; updateClipping decides whether the
        // node clips to it.
        this.hasOutline = outline != null;
        updateClipping();
    }

    @Override
    public final void setPivot(long j) {
        // both coordinates NaN: the pivot is unspecified and gets reset
        if ((9223372034707292159L & j) == 9205357640488583168L) {
            RenderNodeCompat.resetPivot(this.renderNode);
        } else {
            // The high 32 bits hold x and the low 32 bits hold y, each as raw float bits; for
            // example, the bits of 10f above the bits of 20f give a pivot of (10, 20). The pivotX
            // field is not updated here, so getPivotX keeps reporting the value from setPivotX.
            RenderNodeCompat.setPivotX(this.renderNode, Float.intBitsToFloat((int) (j >> 32)));
            RenderNodeCompat.setPivotY(this.renderNode, Float.intBitsToFloat((int) (j & 4294967295L)));
        }
    }

    @Override
    public final void setPosition(int i, int i2, long j) {
        // The size packs width in its high 32 bits and height in its low 32 bits, and the node
        // takes edges: with l = 5, t = 10, width 100 and height 50, the bounds become (5, 10, 105,
        // 60).
        int i3 = i2 + ((int) (j & 4294967295L));
        RenderNodeHelper.setPosition(this.renderNode, i, i2, i + ((int) (j >> 32)), i3);
        this.size = CommonHelpers.swapFloatBits(j);
    }

    @Override
    public final void setRotationY(float f) {
        this.rotationY = f;
        RenderNodeHelper.setRotationY(this.renderNode, f);
    }

    @Override
    public final void setRotationZ(float f) {
        this.rotationZ = f;
        RenderNodeHelper.setRotationZ(this.renderNode, f);
    }

    @Override
    public final void setScaleX(float f) {
        this.scaleX = f;
        RenderNodeCompat.setScaleX(this.renderNode, f);
    }

    @Override
    public final void setScaleY(float f) {
        this.scaleY = f;
        RenderNodeCompat.setScaleY(this.renderNode, f);
    }

    @Override
    public final void setSpotShadowColor(long j) {
        this.spotShadowColor = j;
        RenderNodeHelper.setSpotShadowColor(this.renderNode, ColorKt.toArgb(j));
    }

    @Override
    public final void setTranslationX(float f) {
        this.translationX = f;
        RenderNodeHelper.setTranslationX(this.renderNode, f);
    }

    @Override
    public final void setTranslationY(float f) {
        this.translationY = f;
        RenderNodeHelper.setTranslationY(this.renderNode, f);
    }

    @Override
    public final void setPivotX(float f) {
        this.pivotX = f;
        RenderNodeCompat.setPivotXValue(this.renderNode, f);
    }

    public final void updateClipping() {
        // Bounds clipping applies when clipping is requested without an outline, and outline
        // clipping applies when both are set; for example, clipToOutline true with no outline
        // turns bounds clipping on, and a later non-null outline switches it to outline clipping.
        boolean z = this.clipToOutline && !this.hasOutline;
        boolean z2 = this.clipToOutline && this.hasOutline;
        // Each flag is sent only when it differs from its cached value, so repeated calls with
        // unchanged inputs make no node calls.
        if (z != this.clipped) {
            this.clipped = z;
            RenderNodeHelper.setClipToBounds(this.renderNode, z);
        }
        if (z2 != this.outlineApplied) {
            this.outlineApplied = z2;
            RenderNodeCompat.setClipOutlineFlag(this.renderNode, z2);
        }
    }

    @Override
    public final float getAlpha() {
        return this.alpha;
    }

    @Override
    public final float getElevation() {
        return this.elevation;
    }

    @Override
    public final float getPivotX() {
        return this.pivotX;
    }

    @Override
    public final float getRotationY() {
        return this.rotationY;
    }

    @Override
    public final float getRotationZ() {
        return this.rotationZ;
    }

    @Override
    public final float getScaleX() {
        return this.scaleX;
    }

    @Override
    public final float getScaleY() {
        return this.scaleY;
    }

    @Override
    public final float getTranslationX() {
        return this.translationX;
    }

    @Override
    public final float getTranslationY() {
        return this.translationY;
    }

    @Override
    public final boolean hasDisplayList() {
        // Asks the node instead of using the interface default of true.
        return this.renderNode.hasDisplayList();
    }

    @Override
    public final void discardDisplayList() {
        this.renderNode.discardDisplayList();
    }

    @Override
    public final Matrix getMatrix() {
        // The same Matrix instance is refilled from the node on every call, so a caller that keeps
        // it sees it overwritten by the next getMatrix.
        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }
        this.renderNode.getMatrix(matrix);
        return matrix;
    }
}
