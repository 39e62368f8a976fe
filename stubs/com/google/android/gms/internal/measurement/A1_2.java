// Adapter: the cache field of material-icons' Icons.Filled.Warning getter under its renamed name (R8 merged class).
package com.google.android.gms.internal.measurement;

public final class A1_2 {
    private A1_2() {
    }

    /** The cache field of Icons.Filled.Warning's getter, which decompiled code fills in itself. */
    public static v0.e_2 c;
}
