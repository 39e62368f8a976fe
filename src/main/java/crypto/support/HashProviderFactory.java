/*
 * Serves two roles. createInstance looks up a JCA engine named SHA-512: a Cipher for kind 0 and a
 * Signature for any other kind, using the given Provider, or the default lookup when it is null.
 * get ignores kind and builds an A2.b_2 from an io.sentry.hints.i_2 and one A2.c_2 per r2.c_2
 * priority.
 */
package crypto.support;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.Signature;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;

public final class HashProviderFactory implements ProviderFactory, w2.b_2 {
    public final int kind;

    public HashProviderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createInstance(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException {
        switch (this.kind) {
            case 0:
                // getInstance throws NoSuchAlgorithmException when no provider offers the name;
                // the method declares it, along with NoSuchPaddingException, for the caller.
                return provider == null ? Cipher.getInstance("SHA-512") : Cipher.getInstance("SHA-512", provider);
            default:
                return provider == null ? Signature.getInstance("SHA-512") : Signature.getInstance("SHA-512", provider);
        }
    }

    @Override
    public final Object get() {
        io.sentry.hints.i_2 clock = new io.sentry.hints.i_2(2);
        HashMap map = new HashMap();
        r2.c_2 defaultPriority = r2.c_2.DEFAULT;
        Set defaultFlags = Collections.emptySet();
        if (defaultFlags != null) {
            // DEFAULT and HIGHEST get empty flag sets. Only VERY_LOW carries a flag,
            // A2.f_2.DEVICE_IDLE, held in an unmodifiable set.
            map.put(defaultPriority, new A2.c_2(30000L, 86400000L, defaultFlags));
            r2.c_2 highestPriority = r2.c_2.HIGHEST;
            Set highestFlags = Collections.emptySet();
            if (highestFlags != null) {
                map.put(highestPriority, new A2.c_2(1000L, 86400000L, highestFlags));
                r2.c_2 veryLowPriority = r2.c_2.VERY_LOW;
                Set emptyFlags = Collections.emptySet();
                if (emptyFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                Set veryLowFlags = Collections.unmodifiableSet(new HashSet(Arrays.asList(A2.f_2.DEVICE_IDLE)));
                if (veryLowFlags == null) {
                    throw new NullPointerException("Null flags");
                }
                map.put(veryLowPriority, new A2.c_2(86400000L, 86400000L, veryLowFlags));
                // The map holds three keys, so this throws IllegalStateException whenever r2.c_2
                // declares any constant beyond DEFAULT, HIGHEST and VERY_LOW.
                if (map.keySet().size() < r2.c_2.values().length) {
                    throw new IllegalStateException("Not all priorities have been configured");
                }
                new HashMap();
                return new A2.b_2(clock, map);
            }
            throw new NullPointerException("Null flags");
        }
        throw new NullPointerException("Null flags");
    }
}
