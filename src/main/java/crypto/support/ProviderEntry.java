/*
 * Pairs a ProviderFactory with the mode number that ProviderRegistry picks for the running
 * platform.
 */
package crypto.support;

public final class ProviderEntry {
    public final int mode;

    public final ProviderFactory factory;

    public ProviderEntry(ProviderFactory producer, int mode) {
        this.mode = mode;
        this.factory = producer;
    }
}
