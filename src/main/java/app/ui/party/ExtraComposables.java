/*
 * Six Spec constants built at class load: five wrap ScreenContent instances (the third label and
 * four icons), and the last wraps LoadingItemContent.INSTANCE; all of them pass false.
 */
package app.ui.party;

import lambdas.Spec;

public abstract class ExtraComposables {
    public static final Spec lambda1 = new Spec(103021325, ScreenContent.thirdLabel, false);
    public static final Spec lambda2 = new Spec(-601838996, ScreenContent.itemsIcon, false);
    public static final Spec lambda3 = new Spec(565550510, ScreenContent.personIcon, false);
    public static final Spec lambda4 = new Spec(276576779, ScreenContent.extraIcon, false);
    public static final Spec lambda5 = new Spec(271696496, ScreenContent.editIcon, false);
    public static final Spec lambda6 = new Spec(-1990982017, LoadingItemContent.INSTANCE, false);
}
