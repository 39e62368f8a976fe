// Adapter: a material-icons icon under the name some decompiled files give their icon set (the status area's open button).
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ExitToAppKt;

public final class IconSet {
    private IconSet() {
    }

    /** The open button's icon: Icons.AutoMirrored.Filled.ExitToApp (the served core icons have no OpenInNew). */
    public static v0.e_2 openIcon() {
        return new v0.e_2(ExitToAppKt.getExitToApp(Icons.AutoMirrored.Filled.INSTANCE));
    }
}
