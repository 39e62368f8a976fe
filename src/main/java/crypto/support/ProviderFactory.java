/*
 * Creates one engine object for a Provider; each implementation in these files treats a null
 * Provider as the default lookup.
 */
package crypto.support;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface ProviderFactory {
    Object createInstance(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
