/*
 * Canvas subclass whose only change is to report itself as hardware accelerated.
 */
package app.graphics.layer;

import android.graphics.Canvas;

public final class HardwareCanvas extends Canvas {
    @Override // android.graphics.Canvas
    public final boolean isHardwareAccelerated() {
        return true;
    }
}
