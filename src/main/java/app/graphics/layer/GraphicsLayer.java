/*
 * Declares a drawable layer: draw records content from a density, layout direction, parent and
 * draw block, and drawInto replays that recording into a DrawContext. Paired setters and getters
 * hold transform, shadow, alpha, clip and compositing state, which RenderNodeGraphicsLayer both
 * stores and pushes to a RenderNode.
 */
package app.graphics.layer;

import android.graphics.Matrix;
import android.graphics.Outline;

import callbacks.DrawBlock;

import graphics.DrawContext;

import units.Density;
import units.LayoutDirection;

public interface GraphicsLayer {
    /**
     * Every implementation shares the single GraphicsLayerCompanion.INSTANCE through this
     * constant.
     */
    GraphicsLayerCompanion Companion = GraphicsLayerCompanion.INSTANCE;

    Matrix getMatrix();

    /**
     * Defaults to true for implementations that keep no display list; RenderNodeGraphicsLayer
     * overrides it to ask its node.
     */
    default boolean hasDisplayList() {
        return true;
    }

    void setPosition(int l, int t, long size);

    float getRotationY();

    void setCameraDistance(float f);

    float getElevation();

    float getScaleY();

    void setPivotX(float f);

    float getRotationZ();

    int getBlendMode();

    void setPivot(long j);

    long getAmbientShadowColor();

    float getAlpha();

    void setRotationY(float f);

    void setAlpha(float f);

    float getScaleX();

    void setElevation(float f);

    void draw(Density density, LayoutDirection layoutDirection, DrawParent drawParent, DrawBlock block);

    float getTranslationY();

    void resetRenderEffect();

    void setRotationZ(float f);

    void setTranslationY(float f);

    long getSpotShadowColor();

    void setAmbientShadowColor(long j);

    void setOutline(Outline outline, long j);

    void drawInto(DrawContext drawContext);

    void setScaleX(float f);

    float getCameraDistance();

    void discardDisplayList();

    float getTranslationX();

    void setClipToOutline(boolean z);

    int getCompositingStrategy();

    float getPivotX();

    void setCompositingStrategy(int i);

    void setTranslationX(float f);

    void setSpotShadowColor(long j);

    void setScaleY(float f);
}
