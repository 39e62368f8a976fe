/*
 * Fallback LayoutScope singleton supplying left-to-right direction, a density built from two 1.0
 * factors, and a fixed packed size. Each getter returns the same constant values on every call.
 */
package ui.draw;

import units.Density;
import units.DensityScale;
import units.LayoutDirection;

public final class DefaultLayoutScope implements LayoutScope {
    public static final DefaultLayoutScope INSTANCE = new DefaultLayoutScope();

    public static final LayoutDirection defaultLayoutDirection = LayoutDirection.Ltr;
    public static final DensityScale defaultDensity = new DensityScale(1.0f, 1.0f);

    @Override
    public final long getPackedSize() {
        return 9205357640488583168L;
    }

    @Override
    public final Density getDensity() {
        return defaultDensity;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return defaultLayoutDirection;
    }
}
