/*
 * Builds six shared Spec constants when the class is first initialized, with keyA through keyF
 * wrapping ComposableSingletons setCContentA through setCContentF in matching order.
 */
package app.ui;

import lambdas.Spec;

public abstract class ComposeKeysSetC {
    /**
     * Each key is final and assigned once in the static block, so its value is fixed after class
     * load.
     */
    public static final Spec keyA;
    public static final Spec keyB;
    public static final Spec keyC;
    public static final Spec keyD;
    public static final Spec keyE;
    public static final Spec keyF;

    static {
        keyA = new Spec(2112499427, ComposableSingletons.setCContentA, false);
        keyB = new Spec(-1008376090, ComposableSingletons.setCContentB, false);
        keyC = new Spec(-1975279988, ComposableSingletons.setCContentC, false);
        keyD = new Spec(1045488079, ComposableSingletons.setCContentD, false);
        keyE = new Spec(1568138155, ComposableSingletons.setCContentE, false);
        keyF = new Spec(293938926, ComposableSingletons.setCContentF, false);
    }
}
