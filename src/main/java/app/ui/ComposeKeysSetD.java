/*
 * Builds two shared Spec constants at class load, wrapping HintComposables.thumbUpContent and
 * emptyStateContent.
 */
package app.ui;

import lambdas.Spec;

public abstract class ComposeKeysSetD {
    public static final Spec keyA;
    public static final Spec keyB;

    static {
        keyA = new Spec(-375608146, HintComposables.thumbUpContent, false);
        keyB = new Spec(-985368926, HintComposables.emptyStateContent, false);
    }
}
