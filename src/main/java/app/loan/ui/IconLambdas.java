/*
 * Creates four shared Spec values when the class loads. Each one pairs a fixed integer with one of
 * the static ResourceTextComposable instances and false. headerLambda wraps description,
 * bodyLambda wraps button, footerLambda wraps label, and hintLambda wraps hint.
 */
package app.loan.ui;

import lambdas.Spec;

public abstract class IconLambdas {
    public static final Spec headerLambda;
    public static final Spec bodyLambda;
    public static final Spec footerLambda;
    public static final Spec hintLambda;

    static {
        ResourceTextComposable resourceTextComposable = ResourceTextComposable.description;
        headerLambda = new Spec(-266712288, resourceTextComposable, false);
        ResourceTextComposable resourceTextComposable2 = ResourceTextComposable.button;
        bodyLambda = new Spec(1314521540, resourceTextComposable2, false);
        ResourceTextComposable resourceTextComposable3 = ResourceTextComposable.label;
        footerLambda = new Spec(-984302021, resourceTextComposable3, false);
        ResourceTextComposable resourceTextComposable4 = ResourceTextComposable.hint;
        hintLambda = new Spec(1783461180, resourceTextComposable4, false);
    }
}
