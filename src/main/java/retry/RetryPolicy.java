/*
 * Fixed retry settings: DEFAULT and every new instance use RetryDefaults.config, a maxRetries of
 * 2, and retrying turned off.
 */
package retry;

import registry.Registry;

public final class RetryPolicy {
    public static final RetryPolicy DEFAULT = new RetryPolicy();
    public final Registry config;
    public final boolean enabled;
    public final int maxRetries;

    public RetryPolicy() {
        Registry registry = RetryDefaults.config;
        this.config = registry;
        this.maxRetries = 2;
        this.enabled = false;
    }
}
