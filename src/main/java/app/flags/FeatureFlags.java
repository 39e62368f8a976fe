package app.flags;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

/**
 * Shared on/off switch. It starts switched off.
 */
public abstract class FeatureFlags {
    public static final AtomicBoolean enabled;

    static {
        Logger.getLogger(FeatureFlags.class.getName());
        enabled = new AtomicBoolean(false);
    }
}
