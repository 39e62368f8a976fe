/*
 * Read-only view of density, packed size and layout direction.
 */
package ui.draw;

import units.Density;
import units.LayoutDirection;

public interface LayoutScope {
    Density getDensity();

    long getPackedSize();

    LayoutDirection getLayoutDirection();
}
