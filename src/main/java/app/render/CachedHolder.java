/*
 * Builds one P3.k_2 at class load; its n is holder.v() when j_2.d() is true, and null otherwise.
 */
package app.render;

import C1.j_2;

public final class CachedHolder {
    public static final P3.k_2 cachedValue;

    static {
        P3.k_2 holder = new P3.k_2(18, (byte) 0);
        holder.n = j_2.d()
                ? holder.v() : null;
        cachedValue = holder;
    }
}
