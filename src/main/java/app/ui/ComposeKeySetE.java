/*
 * Builds, at class load, one shared Spec wrapping HintComposables.hintCardContent.
 */
package app.ui;

import lambdas.Spec;

public abstract class ComposeKeySetE {
    public static final Spec keyA;

    static {
        keyA = new Spec(670917054, HintComposables.hintCardContent, false);
    }
}
