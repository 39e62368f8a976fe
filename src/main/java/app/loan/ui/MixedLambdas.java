/*
 * Builds six shared Spec values when the class loads, each pairing a fixed integer with a
 * composable and false. The first four wrap ResourceTextComposable instances: labelLambda wraps
 * footer, iconLambda wraps banner, badgeLambda wraps header and bannerLambda wraps caption. Banner
 * and caption draw an icon rather than text. The last two wrap LazyItemSpacer constants.
 */
package app.loan.ui;

import lambdas.Spec;

public abstract class MixedLambdas {
    public static final Spec labelLambda;
    public static final Spec iconLambda;
    public static final Spec badgeLambda;
    public static final Spec bannerLambda;
    public static final Spec bottomLambda;
    public static final Spec dialogLambda;

    static {
        ResourceTextComposable resourceTextComposable = ResourceTextComposable.footer;
        labelLambda = new Spec(-84076802, resourceTextComposable, false);
        ResourceTextComposable resourceTextComposable2 = ResourceTextComposable.banner;
        iconLambda = new Spec(-1957290339, resourceTextComposable2, false);
        ResourceTextComposable resourceTextComposable3 = ResourceTextComposable.header;
        badgeLambda = new Spec(1773503578, resourceTextComposable3, false);
        ResourceTextComposable resourceTextComposable4 = ResourceTextComposable.caption;
        bannerLambda = new Spec(-425628167, resourceTextComposable4, false);
        LazyItemSpacer lazyItemSpacer = LazyItemSpacer.DIVIDER_ITEM;
        bottomLambda = new Spec(666675789, lazyItemSpacer, false);
        LazyItemSpacer lazyItemSpacer2 = LazyItemSpacer.BOTTOM_SPACER_ITEM;
        dialogLambda = new Spec(1187433864, lazyItemSpacer2, false);
    }
}
