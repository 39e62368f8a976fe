/*
 * Builds five shared Spec constants when the class is first initialized: keyA through keyD wrap
 * ComposableSingletons setAContentA to setAContentD in order, and keyE wraps
 * HintComposables.firstItemContent.
 */
package app.ui;

import lambdas.Spec;

public abstract class ComposeKeysSetA {
    /**
     * Each key is final and set exactly once in the static block below.
     */
    public static final Spec keyA;
    public static final Spec keyB;
    public static final Spec keyC;
    public static final Spec keyD;
    public static final Spec keyE;

    static {
        keyA = new Spec(-1895377436, ComposableSingletons.setAContentA, false);
        keyB = new Spec(-1641110631, ComposableSingletons.setAContentB, false);
        keyC = new Spec(-1390550484, ComposableSingletons.setAContentC, false);
        keyD = new Spec(129647533, ComposableSingletons.setAContentD, false);
        keyE = new Spec(-753249457, HintComposables.firstItemContent, false);
    }
}
