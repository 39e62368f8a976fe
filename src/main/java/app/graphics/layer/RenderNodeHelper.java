/*
 * Gathers one-line static helpers. Two of them create objects: a RenderNode named "graphicsLayer",
 * and a WindowInsets.Builder that is either empty or seeded from existing insets. The rest forward
 * a single value to the matching RenderNode or WindowInsets.Builder setter with no checks or
 * conversion. Both platform classes exist only from API level 29, so callers need that level.
 */
package app.graphics.layer;

import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.WindowInsets;

public abstract class RenderNodeHelper {
    public static RenderNode createRenderNode() {
        // The name is a debugging label for the node, and every node made here carries the same
        // label.
        return new RenderNode("graphicsLayer");
    }

    public static WindowInsets.Builder createWindowInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder createWindowInsetsBuilderFrom(WindowInsets windowInsets) {
        // Starts from the given insets' values, so later setters change only the parts they name.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setAmbientShadowColor(RenderNode renderNode, int i) {
        // Takes a packed ARGB int; RenderNodeGraphicsLayer converts its long colors with
        // ColorKt.toArgb first.
        renderNode.setAmbientShadowColor(i);
    }

    public static void setClipToBounds(RenderNode renderNode, boolean z) {
        renderNode.setClipToBounds(z);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setPosition(RenderNode renderNode, int i, int i2, int i3, int i4) {
        // Takes left, top, right and bottom edges, not a width and height.
        renderNode.setPosition(i, i2, i3, i4);
    }

    public static void setRotationY(RenderNode renderNode, float f) {
        renderNode.setRotationY(f);
    }

    public static void setRotationZ(RenderNode renderNode, float f) {
        renderNode.setRotationZ(f);
    }

    public static void setSpotShadowColor(RenderNode renderNode, int i) {
        renderNode.setSpotShadowColor(i);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setTranslationX(RenderNode renderNode, float f) {
        renderNode.setTranslationX(f);
    }

    public static void setTranslationY(RenderNode renderNode, float f) {
        renderNode.setTranslationY(f);
    }
}
