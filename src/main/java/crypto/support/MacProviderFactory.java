/*
 * createInstance returns an HmacSHA512 Mac from the given Provider, or from the default lookup
 * when it is null. f forwards its argument to AnalyticsConnectorRegistrar, and floatTable exposes
 * a shared float array.
 */
package crypto.support;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.Mac;

import q.t_2;

public final class MacProviderFactory implements ProviderFactory, io.sentry.hints.h, m3.d {
    // Lazily created shared array of 91 floats
    public static final float[] floatTable() {
        float[] table = t_2.s;
        // The array lives in t_2.s and is created with 91 zeros on the first call. Later calls
        // return that same array, so writes are visible to every caller.
        if (table == null) {
            table = new float[91];
            t_2.s = table;
        }
        return table;
    }

    @Override
    public Object f(J1.a_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }

    @Override
    public Object createInstance(Provider provider) throws NoSuchAlgorithmException {
        return provider == null ? Mac.getInstance("HmacSHA512") : Mac.getInstance("HmacSHA512", provider);
    }
}
