/*
 * Shared singleton implementing Conscrypt's hostname verifier interface, exposed through INSTANCE.
 */
package app.conscrypt;

import org.conscrypt.ConscryptHostnameVerifier;

public final class HostnameVerifierHolder implements ConscryptHostnameVerifier {
    public static final HostnameVerifierHolder INSTANCE = new HostnameVerifierHolder();
}
