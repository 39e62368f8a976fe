// Adapter: androidx.activity's default light and dark scrims of enableEdgeToEdge under their renamed names.
package barcolors;

import androidx.activity.EdgeToEdge;

public final class ScrimColors {
    private ScrimColors() {
    }

    public static final int lightScrim = EdgeToEdge.getDefaultLightScrim();
    public static final int darkScrim = EdgeToEdge.getDefaultDarkScrim();
}
