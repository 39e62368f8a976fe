/*
 * Wraps a ProviderFactory with a mode fixed at construction: 2 when FeatureFlags.enabled is set, 0
 * on a JVM whose java.vendor is "The Android Project", and 1 otherwise. Class loading builds seven
 * registries but keeps only DEFAULT.
 */
package crypto.support;

import app.flags.FeatureFlags;

public final class ProviderRegistry {

    public static final ProviderRegistry DEFAULT;

    public final ProviderEntry entry;

    static {
        new ProviderRegistry(new HashProviderFactory(0));
        new ProviderRegistry(new MacProviderFactory());
        new ProviderRegistry(new HashProviderFactory(1));
        DEFAULT = new ProviderRegistry(new f.a_2());
        new ProviderRegistry(new Interpolator());
        new ProviderRegistry(new MixedProviderFactory(0));
        new ProviderRegistry(new ProviderFactoryImpl());
    }

    public ProviderRegistry(ProviderFactory factory) {
        // The flag is checked before the vendor, so it takes precedence on Android too. It is read
        // at each construction, so later changes to it do not alter existing entries.
        if (FeatureFlags.enabled.get()) {
            this.entry = new ProviderEntry(factory, 2);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            this.entry = new ProviderEntry(factory, 0);
        } else {
            this.entry = new ProviderEntry(factory, 1);
        }
    }
}
