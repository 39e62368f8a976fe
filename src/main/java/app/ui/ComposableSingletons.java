/*
 * Provides twenty-one shared callbacks that differ only in the index fixed at construction. invoke
 * switches on that index to decide what, if anything, to emit through the composer it is given.
 * Every branch casts its first argument to W.o_2 and its second to Number, and every branch
 * returns the same c5.z_2.a value. Indexes 0-4, 6 and 10 only run the shared skip check. Odd
 * indexes 7 to 19 pass a string from M6.d.S to V4_2.b, and the rest call c2_2.c or c2_2.b. The
 * static lambda fields and the aliases below them are the instances this class creates itself, so
 * callers share them instead of allocating new ones.
 */
package app.ui;

import S.V4_2;
import S.c2_2;

public final class ComposableSingletons implements q5.d {
    /**
     * lambda0 through lambda20 hold index 0 through 20, matching the number in each name; the
     * declaration order is alphabetical, so lambda2 is declared after lambda19 but still holds
     * index 2.
     */
    public static final ComposableSingletons lambda0;
    public static final ComposableSingletons lambda1;
    public static final ComposableSingletons lambda10;
    public static final ComposableSingletons lambda11;
    public static final ComposableSingletons lambda12;
    public static final ComposableSingletons lambda13;
    public static final ComposableSingletons lambda14;
    public static final ComposableSingletons lambda15;
    public static final ComposableSingletons lambda16;
    public static final ComposableSingletons lambda17;
    public static final ComposableSingletons lambda18;
    public static final ComposableSingletons lambda19;
    public static final ComposableSingletons lambda2;
    public static final ComposableSingletons lambda20;
    public static final ComposableSingletons lambda3;
    public static final ComposableSingletons lambda4;
    public static final ComposableSingletons lambda5;
    public static final ComposableSingletons lambda6;
    public static final ComposableSingletons lambda7;
    public static final ComposableSingletons lambda8;
    public static final ComposableSingletons lambda9;
    /**
     * Picks the branch in invoke: 0 to 19 each have their own case, and every other value,
     * including 20 and any negative number, falls to default.
     */
    public final int index;

    static {
        // Static initialisers run in textual order, so this block has filled every lambda field
        // before the alias fields below read them; an alias placed above the block would read
        // null.
        ComposableSingletons composableSingletons = new ComposableSingletons(0);
        lambda0 = composableSingletons;
        ComposableSingletons composableSingletons2 = new ComposableSingletons(1);
        lambda1 = composableSingletons2;
        ComposableSingletons composableSingletons3 = new ComposableSingletons(2);
        lambda2 = composableSingletons3;
        ComposableSingletons composableSingletons4 = new ComposableSingletons(3);
        lambda3 = composableSingletons4;
        ComposableSingletons composableSingletons5 = new ComposableSingletons(4);
        lambda4 = composableSingletons5;
        ComposableSingletons composableSingletons6 = new ComposableSingletons(5);
        lambda5 = composableSingletons6;
        ComposableSingletons composableSingletons7 = new ComposableSingletons(6);
        lambda6 = composableSingletons7;
        ComposableSingletons composableSingletons8 = new ComposableSingletons(7);
        lambda7 = composableSingletons8;
        ComposableSingletons composableSingletons9 = new ComposableSingletons(8);
        lambda8 = composableSingletons9;
        ComposableSingletons composableSingletons10 = new ComposableSingletons(9);
        lambda9 = composableSingletons10;
        ComposableSingletons composableSingletons11 = new ComposableSingletons(10);
        lambda10 = composableSingletons11;
        ComposableSingletons composableSingletons12 = new ComposableSingletons(11);
        lambda11 = composableSingletons12;
        ComposableSingletons composableSingletons13 = new ComposableSingletons(12);
        lambda12 = composableSingletons13;
        ComposableSingletons composableSingletons14 = new ComposableSingletons(13);
        lambda13 = composableSingletons14;
        ComposableSingletons composableSingletons15 = new ComposableSingletons(14);
        lambda14 = composableSingletons15;
        ComposableSingletons composableSingletons16 = new ComposableSingletons(15);
        lambda15 = composableSingletons16;
        ComposableSingletons composableSingletons17 = new ComposableSingletons(16);
        lambda16 = composableSingletons17;
        ComposableSingletons composableSingletons18 = new ComposableSingletons(17);
        lambda17 = composableSingletons18;
        ComposableSingletons composableSingletons19 = new ComposableSingletons(18);
        lambda18 = composableSingletons19;
        ComposableSingletons composableSingletons20 = new ComposableSingletons(19);
        lambda19 = composableSingletons20;
        ComposableSingletons composableSingletons21 = new ComposableSingletons(20);
        lambda20 = composableSingletons21;
    }

    // The names ComposeKeysSetA-C and ComposeKeySetH give lambdas 6-20, in order.
    public static final ComposableSingletons setAContentA = lambda6;
    /**
     * setAContentA, index 6, only runs the skip check, so this alias, index 7, is the first one in
     * set A that draws text through V4_2.b.
     */
    public static final ComposableSingletons setAContentB = lambda7;
    public static final ComposableSingletons setAContentC = lambda8;
    public static final ComposableSingletons setAContentD = lambda9;
    /**
     * Index 10 is another branch with no else part, so setBContentA emits nothing whether or not
     * T() is called.
     */
    public static final ComposableSingletons setBContentA = lambda10;
    public static final ComposableSingletons setBContentB = lambda11;
    public static final ComposableSingletons setBContentC = lambda12;
    public static final ComposableSingletons setBContentD = lambda13;
    /**
     * Index 14 is the branch that builds and caches the vector passed to c2_2.c.
     */
    public static final ComposableSingletons setCContentA = lambda14;
    public static final ComposableSingletons setCContentB = lambda15;
    public static final ComposableSingletons setCContentC = lambda16;
    public static final ComposableSingletons setCContentD = lambda17;
    public static final ComposableSingletons setCContentE = lambda18;
    public static final ComposableSingletons setCContentF = lambda19;
    /**
     * setHContent is index 20, which has no case of its own and is served by the default branch.
     */
    public static final ComposableSingletons setHContent = lambda20;

    /**
     * Stores the index without any range check; a value outside 0-20 is accepted and later takes
     * the default branch.
     */
    public ComposableSingletons(int index) {
        this.index = index;
    }

    // Each index renders a fixed piece of content, skipping when the composer allows it.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // This one value is returned from every branch, so a caller cannot tell from the result
        // whether anything was emitted.
        c5.z_2 unit = c5.z_2.a;
        switch (this.index) {
            // Indexes 0 to 4 have no else branch, so nothing is drawn whichever way the check
            // goes; ComposeColors wraps exactly these five.
            case 0:
                W.o_2 composer = (W.o_2) composerArg;
                // Masking with 3 keeps the two lowest bits of changed: changed 6 gives 6 & 3 = 2,
                // so composer.D() is asked and, if true, only composer.T() runs; changed 7 gives 3
                // and the check fails at once. Because && short-circuits, D() is called only when
                // the bits equal 2.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.D()) {
                    composer.T();
                }
                return unit;
            case 1:
                W.o_2 composer2 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.D()) {
                    composer2.T();
                }
                return unit;
            case 2:
                W.o_2 composer3 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.D()) {
                    composer3.T();
                }
                return unit;
            case 3:
                W.o_2 composer4 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.D()) {
                    composer4.T();
                }
                return unit;
            case 4:
                W.o_2 composer5 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.D()) {
                    composer5.T();
                }
                return unit;
            case 5:
                W.o_2 composer6 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer6.D()) {
                    composer6.T();
                } else {
                    // The only c2_2.c call that puts a string from M6.d.S in the second slot and
                    // passes 0 rather than 48 before the 12; ComposeDefaults wraps this index.
                    c2_2.c(M6.d.z(), M6.d.S(2131689518, composer6), null, 0L, composer6, 0, 12);
                }
                return unit;
            // Index 6 is the third branch without an else, emitting nothing.
            case 6:
                W.o_2 composer7 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer7.D()) {
                    composer7.T();
                }
                return unit;
            case 7:
                W.o_2 composer8 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer8.D()) {
                    composer8.T();
                } else {
                    // The label comes from M6.d.S with a fixed number and the composer. Across the
                    // seven V4_2.b branches (7, 9, 11, 13, 15, 17, 19), only that number changes,
                    // and every other argument is identical.
                    String label = M6.d.S(2131689735, composer8);
                    V4_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                }
                return unit;
            case 8:
                W.o_2 composer9 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer9.D()) {
                    composer9.T();
                } else {
                    // Indexes 8 and 12 make this same c2_2.c call with the result of O2.a_2.u(),
                    // so they emit the same output.
                    c2_2.c(O2.a_2.u(), null, null, 0L, composer9, 48, 12);
                }
                return unit;
            case 9:
                W.o_2 composer10 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer10.D()) {
                    composer10.T();
                } else {
                    String label2 = M6.d.S(2131689734, composer10);
                    V4_2.b(label2, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                }
                return unit;
            // Index 10 has no else branch either, so nothing is drawn.
            case 10:
                W.o_2 composer11 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer11.D()) {
                    composer11.T();
                }
                return unit;
            case 11:
                W.o_2 composer12 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer12.D()) {
                    composer12.T();
                } else {
                    String label3 = M6.d.S(2131689826, composer12);
                    V4_2.b(label3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                }
                return unit;
            case 12:
                W.o_2 composer13 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer13.D()) {
                    composer13.T();
                } else {
                    c2_2.c(O2.a_2.u(), null, null, 0L, composer13, 48, 12);
                }
                return unit;
            case 13:
                W.o_2 composer14 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer14.D()) {
                    composer14.T();
                } else {
                    String label4 = M6.d.S(2131689827, composer14);
                    V4_2.b(label4, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                }
                return unit;
            case 14:
                W.o_2 composer15 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer15.D()) {
                    composer15.T();
                } else {
                    // Builds the home icon once and caches it.
                    v0.e_2 icon = s5.a_2.c;
                    if (icon == null) {
                        // The builder gets the name string Filled.Home and four 24.0f values, with
                        // the remaining arguments fixed.
                        v0.d builder = new v0.d("Filled.Home", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = v0.F_2.a;
                        p0.J_2 fill = new p0.J_2(p0.p_2.b);
                        // The calls on path below pass fixed numbers in a fixed order and end with
                        // d(); path.m is then handed to v0.d.a, so changing any value or the order
                        // changes what v0.d.a receives.
                        R5.c_2 path = new R5.c_2(6);
                        path.n(10.0f, 20.0f);
                        path.u(-6.0f);
                        path.k(4.0f);
                        path.u(6.0f);
                        path.k(5.0f);
                        path.u(-8.0f);
                        path.k(3.0f);
                        path.l(12.0f, 3.0f);
                        path.l(2.0f, 12.0f);
                        path.k(3.0f);
                        path.u(8.0f);
                        path.d();
                        // Adds path.m with the fill to the builder before builder.b() produces the
                        // object that is stored and drawn.
                        v0.d.a(builder, path.m, fill);
                        v0.e_2 built = builder.b();
                        // The result is stored in the static before use, so the next invocation of
                        // any index-14 instance finds it non-null and skips the build.
                        s5.a_2.c = built;
                        icon = built;
                    }
                    c2_2.c(icon, null, null, 0L, composer15, 48, 12);
                }
                return unit;
            case 15:
                W.o_2 composer16 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer16.D()) {
                    composer16.T();
                } else {
                    String label5 = M6.d.S(2131689564, composer16);
                    V4_2.b(label5, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer16, 0, 0, 131070);
                }
                return unit;
            case 16:
                W.o_2 composer17 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer17.D()) {
                    composer17.T();
                } else {
                    // Index 16 follows the same c2_2.c pattern as 8 and 12 but with the result of
                    // l6.l_2.z().
                    c2_2.c(l6.l_2.z(), null, null, 0L, composer17, 48, 12);
                }
                return unit;
            case 17:
                W.o_2 composer18 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer18.D()) {
                    composer18.T();
                } else {
                    String label6 = M6.d.S(2131689561, composer18);
                    V4_2.b(label6, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                }
                return unit;
            case 18:
                W.o_2 composer19 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer19.D()) {
                    composer19.T();
                } else {
                    // The only branch that calls c2_2.b rather than c2_2.c, passing what A6.c_2.T
                    // returns for a fixed number and the composer.
                    c2_2.b(A6.c_2.T(2131230961, composer19), null, null, 0L, composer19, 48, 12);
                }
                return unit;
            case 19:
                W.o_2 composer20 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer20.D()) {
                    composer20.T();
                } else {
                    String label7 = M6.d.S(2131689565, composer20);
                    V4_2.b(label7, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                }
                return unit;
            // Reached by index 20 and any out-of-range index. Like index 5, it passes M6.d.z(),
            // but with an empty string and 48 in place of the M6.d.S text and 0.
            default:
                W.o_2 composer21 = (W.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer21.D()) {
                    composer21.T();
                } else {
                    c2_2.c(M6.d.z(), "", null, 0L, composer21, 48, 12);
                }
                return unit;
        }
    }
}
