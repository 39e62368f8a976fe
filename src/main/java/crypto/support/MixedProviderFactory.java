/*
 * Gathers several unrelated interface implementations behind one index. createInstance looks up a
 * KeyPairGenerator named SHA-512, get wraps a new single-thread executor in an N0_2, and j returns
 * an A_2 built from size. toString gives RectangleShape only for index 3, and the remaining
 * methods return their input, return false, or do nothing.
 */
package crypto.support;

import X2.N0_2;

import io.sentry.N1_2;
import io.sentry.n_2;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.concurrent.Executors;

import p0.A_2;
import p0.C_2;
import p0.H_2;

public final class MixedProviderFactory implements ProviderFactory, io.sentry.clientreport.f_2, j.m_2, H_2, w2.b_2 {
    public final int kind;

    public MixedProviderFactory(int index) {
        this.kind = index;
    }

    @Override
    public void b(j.h menu, boolean flag) {
    }

    @Override
    public void c(io.sentry.clientreport.d type, io.sentry.internal.debugmeta.c_2 meta) {
    }

    @Override
    public void d(io.sentry.clientreport.d type, n_2 item) {
    }

    @Override
    public void e(io.sentry.clientreport.d type, n_2 item, long count) {
    }

    @Override
    public void f(io.sentry.clientreport.d type, N1_2 event) {
    }

    @Override
    public Object createInstance(Provider provider) throws NoSuchAlgorithmException {
        // Uses the given Provider when one is supplied, otherwise the default lookup; an unknown
        // name raises NoSuchAlgorithmException.
        return provider == null ? KeyPairGenerator.getInstance("SHA-512") : KeyPairGenerator.getInstance("SHA-512", provider);
    }

    @Override
    public Object get() {
        // Each call creates a fresh executor, so callers get separate single threads rather than a
        // shared one.
        return new N0_2(3, Executors.newSingleThreadExecutor());
    }

    @Override
    public io.sentry.internal.debugmeta.c_2 h(io.sentry.internal.debugmeta.c_2 meta) {
        return meta;
    }

    @Override
    public boolean i(j.h menu) {
        return false;
    }

    @Override
    public C_2 j(long size, f1.m_2 direction, f1.c_2 density) {
        return new A_2(l6.l_2.f(0L, size));
    }

    @Override
    public String toString() {
        // Only kind 3 has a custom name. ProviderRegistry builds this class with 0, which falls
        // through to Object.toString.
        return switch (this.kind) {
            case 3 -> "RectangleShape";
            default -> super.toString();
        };
    }
}
