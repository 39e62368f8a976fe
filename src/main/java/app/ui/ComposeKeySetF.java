/*
 * Builds, at class load, one shared Spec wrapping HintComposables.hintCardIconContent.
 */
package app.ui;

import lambdas.Spec;

public abstract class ComposeKeySetF {
    public static final Spec keyA;

    static {
        keyA = new Spec(83016766, HintComposables.hintCardIconContent, false);
    }
}
