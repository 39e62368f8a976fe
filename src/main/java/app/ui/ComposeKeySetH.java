/*
 * Builds, at class load, one shared Spec wrapping ComposableSingletons.setHContent.
 */
package app.ui;

import lambdas.Spec;

public abstract class ComposeKeySetH {
    public static final Spec keyA;

    static {
        keyA = new Spec(-950913554, ComposableSingletons.setHContent, false);
    }
}
