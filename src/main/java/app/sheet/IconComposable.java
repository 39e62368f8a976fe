/*
 * Draws one of ten fixed pieces of UI, chosen by the kind given to the constructor, through a
 * two-argument invoke that takes a W.o_2 and an Integer changed value. Every branch first tests
 * the changed bits and composer.D(), and calls composer.T() instead of drawing when both tests
 * pass. Kinds 0, 3, 5 and 7 pass the value M6.d.S returns for a fixed resource id to V4_2.b. Kind
 * 1 passes an A6.c_2.T result to c2_2.b, and kinds 2, 4 and 6 pass a vector from a static getter
 * to c2_2.c. Kind 8 and every other kind build a vector path on first use, store it in a static
 * field and pass it to c2_2.c.
 */
package app.sheet;

import S.V4_2;
import S.c2_2;

import c5.z_2;

import com.google.android.gms.internal.measurement.A1_2;

import java.util.ArrayList;

import p0.J_2;

import screens.IconButtonRow;

import v0.F_2;

public final class IconComposable implements q5.d {
    public static final IconComposable ICON_0 = new IconComposable(0);
    public static final IconComposable ICON_1 = new IconComposable(1);
    public static final IconComposable ICON_2 = new IconComposable(2);
    public static final IconComposable ICON_3 = new IconComposable(3);
    public static final IconComposable ICON_4 = new IconComposable(4);
    public static final IconComposable ICON_5 = new IconComposable(5);
    public static final IconComposable ICON_6 = new IconComposable(6);
    public static final IconComposable ICON_7 = new IconComposable(7);
    public static final IconComposable ICON_8 = new IconComposable(8);
    public static final IconComposable ICON_9 = new IconComposable(9);
    /**
     * Selects the branch in invoke. The ten shared instances use 0 through 9, and any value
     * outside 0 to 8 falls to the default branch, which is why ICON_9 draws the delete icon.
     */
    public final int kind;

    public IconComposable(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        z_2 unit = z_2.a;
        switch (this.kind) {
            case 0: {
                W.o_2 composer = (W.o_2) composerValue;
                // Drawing is skipped only when the low two bits equal 2 and composer.D() is true.
                // For example, changed 6 (binary 110) gives 6 & 3 = 2, while 7 gives 3 and always
                // draws.
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Kinds 3, 5 and 7 repeat this call with only the resource id changed, so a
                    // change to the other arguments here belongs in all four branches.
                    V4_2.b(M6.d.S(2131689556, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 1: {
                W.o_2 composer = (W.o_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Unlike the vector branches, this one calls c2_2.b with the result of
                    // A6.c_2.T rather than c2_2.c; the trailing 48 and 12 match the other icon
                    // calls.
                    c2_2.b(A6.c_2.T(2131230961, composer), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 2: {
                W.o_2 composer = (W.o_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Kinds 4 and 6 have this same shape, with l6.l_2.z() and s5.a_2.t() in place
                    // of s5.a_2.p().
                    c2_2.c(s5.a_2.p(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 3: {
                W.o_2 composer = (W.o_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    V4_2.b(M6.d.S(2131689558, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 4: {
                W.o_2 composer = (W.o_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    c2_2.c(l6.l_2.z(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 5: {
                W.o_2 composer = (W.o_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    V4_2.b(M6.d.S(2131689557, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 6: {
                W.o_2 composer = (W.o_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    c2_2.c(s5.a_2.t(), null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            case 7: {
                W.o_2 composer = (W.o_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    V4_2.b(M6.d.S(2131689555, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                return unit;
            }
            case 8: {
                W.o_2 composer = (W.o_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Build the send icon once and cache it
                    v0.e_2 sendIcon = IconButtonRow.sendIcon;
                    // The vector is built only while the shared field is still null. The first
                    // draw pays the construction cost, and later draws of kind 8, or any code
                    // reading IconButtonRow.sendIcon, reuse the stored object.
                    if (sendIcon == null) {
                        // The boolean is true here and false in the delete icon's builder below,
                        // matching the AutoMirrored prefix in the name.
                        v0.d builder = new v0.d("AutoMirrored.Filled.Send", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int defaultFillType = F_2.a;
                        J_2 fill = new J_2(p0.p_2.b);
                        ArrayList pathNodes = new ArrayList(32);
                        pathNodes.add(new v0.m_2(2.01f, 21.0f));
                        pathNodes.add(new v0.l_2(23.0f, 12.0f));
                        pathNodes.add(new v0.l_2(2.01f, 3.0f));
                        pathNodes.add(new v0.l_2(2.0f, 10.0f));
                        pathNodes.add(new v0.t_2(15.0f, 2.0f));
                        pathNodes.add(new v0.t_2(-15.0f, 2.0f));
                        pathNodes.add(v0.i_2.c);
                        v0.d.a(builder, pathNodes, fill);
                        sendIcon = builder.b();
                        // The cache is written only after the build completes. If anything above
                        // throws, the field stays null and the next draw tries again.
                        IconButtonRow.sendIcon = sendIcon;
                    }
                    c2_2.c(sendIcon, null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
            // Reached for kind 9 and any other unexpected kind. It builds a vector named
            // Filled.DeleteForever on first use and caches it in A1_2.b, a static field that other
            // code can also read.
            default: {
                W.o_2 composer = (W.o_2) composerValue;
                if ((((Number) changedValue).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                } else {
                    // Build the delete-forever icon once and cache it
                    v0.e_2 deleteIcon = A1_2.b;
                    if (deleteIcon == null) {
                        v0.d builder = new v0.d("Filled.DeleteForever", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int defaultFillType = F_2.a;
                        J_2 fill = new J_2(p0.p_2.b);
                        // Unlike the send icon, the nodes here come from calls on an R5.c_2
                        // builder in three groups, each ending with d(). The node list handed on
                        // is read from its m field.
                        R5.c_2 pathBuilder = new R5.c_2(6);
                        pathBuilder.n(6.0f, 19.0f);
                        pathBuilder.f(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        pathBuilder.k(8.0f);
                        pathBuilder.f(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        pathBuilder.l(18.0f, 7.0f);
                        pathBuilder.l(6.0f, 7.0f);
                        pathBuilder.u(12.0f);
                        pathBuilder.d();
                        pathBuilder.n(8.46f, 11.88f);
                        pathBuilder.m(1.41f, -1.41f);
                        pathBuilder.l(12.0f, 12.59f);
                        pathBuilder.m(2.12f, -2.12f);
                        pathBuilder.m(1.41f, 1.41f);
                        pathBuilder.l(13.41f, 14.0f);
                        pathBuilder.m(2.12f, 2.12f);
                        pathBuilder.m(-1.41f, 1.41f);
                        pathBuilder.l(12.0f, 15.41f);
                        pathBuilder.m(-2.12f, 2.12f);
                        pathBuilder.m(-1.41f, -1.41f);
                        pathBuilder.l(10.59f, 14.0f);
                        pathBuilder.m(-2.13f, -2.12f);
                        pathBuilder.d();
                        pathBuilder.n(15.5f, 4.0f);
                        pathBuilder.m(-1.0f, -1.0f);
                        pathBuilder.k(-5.0f);
                        pathBuilder.m(-1.0f, 1.0f);
                        pathBuilder.l(5.0f, 4.0f);
                        pathBuilder.u(2.0f);
                        pathBuilder.k(14.0f);
                        pathBuilder.l(19.0f, 4.0f);
                        pathBuilder.d();
                        v0.d.a(builder, pathBuilder.m, fill);
                        deleteIcon = builder.b();
                        // As with kind 8, the cache is set only after builder.b() returns, so a
                        // failed build is retried on the next draw.
                        A1_2.b = deleteIcon;
                    }
                    c2_2.c(deleteIcon, null, null, 0L, composer, 48, 12);
                }
                return unit;
            }
        }
    }
}
