/*
 * Builds five shared Spec constants when the class is first initialized: keyA through keyD wrap
 * ComposableSingletons setBContentA to setBContentD in order, and keyE wraps
 * HintComposables.secondItemContent.
 */
package app.ui;

import lambdas.Spec;

public abstract class ComposeKeysSetB {
    /**
     * Each key is final and set exactly once in the static block below.
     */
    public static final Spec keyA;
    public static final Spec keyB;
    public static final Spec keyC;
    public static final Spec keyD;
    public static final Spec keyE;

    static {
        keyA = new Spec(737495947, ComposableSingletons.setBContentA, false);
        keyB = new Spec(417152671, ComposableSingletons.setBContentB, false);
        keyC = new Spec(-1993463845, ComposableSingletons.setBContentC, false);
        keyD = new Spec(-287405434, ComposableSingletons.setBContentD, false);
        keyE = new Spec(-166857692, HintComposables.secondItemContent, false);
    }
}
