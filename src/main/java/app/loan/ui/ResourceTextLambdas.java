/*
 * Creates two shared Spec values when the class loads. titleLambda wraps
 * ResourceTextComposable.title (variant 0) and subtitleLambda wraps subtitle (variant 1), each
 * with a fixed integer and false.
 */
package app.loan.ui;

import lambdas.Spec;

public abstract class ResourceTextLambdas {
    public static final Spec titleLambda;
    public static final Spec subtitleLambda;

    static {
        ResourceTextComposable resourceTextComposable = ResourceTextComposable.title;
        titleLambda = new Spec(-960173474, resourceTextComposable, false);
        ResourceTextComposable resourceTextComposable2 = ResourceTextComposable.subtitle;
        subtitleLambda = new Spec(552372858, resourceTextComposable2, false);
    }
}
