/*
 * Holds two Spec constants, built at class load, that wrap the first and second ScreenContent
 * labels.
 */
package app.ui.party;

import lambdas.Spec;

public abstract class DefaultComposables {
    public static final Spec lambda1 = new Spec(1275638325, ScreenContent.firstLabel, false);
    public static final Spec lambda2 = new Spec(-1572655238, ScreenContent.secondLabel, false);
}
