/*
 * Wraps the shared ComposableSingletons instances with index 0 to 4, each in an e0.d built from a
 * fixed int, that instance and false. Those five indexes only run the skip check in invoke and
 * emit nothing, whatever the field names suggest.
 */
package app.ui;

public abstract class ComposeColors {
    public static final e0.d colorA;
    public static final e0.d colorB;
    public static final e0.d colorC;
    public static final e0.d colorD;
    public static final e0.d colorE;

    static {
        ComposableSingletons composableSingletons = ComposableSingletons.lambda0;
        colorA = new e0.d(1408334917, composableSingletons, false);
        ComposableSingletons composableSingletons2 = ComposableSingletons.lambda1;
        colorB = new e0.d(-1074986395, composableSingletons2, false);
        ComposableSingletons composableSingletons3 = ComposableSingletons.lambda2;
        colorC = new e0.d(1698941294, composableSingletons3, false);
        ComposableSingletons composableSingletons4 = ComposableSingletons.lambda3;
        colorD = new e0.d(-1846578233, composableSingletons4, false);
        ComposableSingletons composableSingletons5 = ComposableSingletons.lambda4;
        colorE = new e0.d(812313419, composableSingletons5, false);
    }
}
