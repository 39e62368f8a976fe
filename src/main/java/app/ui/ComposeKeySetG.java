/*
 * Builds, when the class is first initialized, the shared Spec keyA wrapping
 * HintComposables.topAppBarContent.
 */
package app.ui;

import lambdas.Spec;

public abstract class ComposeKeySetG {
    public static final Spec keyA;

    static {
        keyA = new Spec(-1900536053, HintComposables.topAppBarContent, false);
        Spec spec = new Spec(1757996137, HintComposables.topAppBarActionsContent, false);
    }
}
