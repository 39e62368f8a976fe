/*
 * Static checks on the Conscrypt provider: whether the linked library version is new enough, and
 * whether a support flag marks it available.
 */
package app.conscrypt;

import org.conscrypt.Conscrypt;

public abstract class ConscryptUtil {
    // True for Conscrypt 2.1.0 or newer
    public static boolean isVersionSupported() {
        Conscrypt.Version version = Conscrypt.version();
        if (version.major() != 2) {
            return version.major() > 2;
        } else if (version.minor() != 1) {
            return version.minor() > 1;
        } else {
            // Any non-negative patch passes, so every 2.1.x release qualifies.
            return version.patch() >= 0;
        }
    }

    public static boolean isEnabled() {
        return ConscryptSupport.available;
    }
}
