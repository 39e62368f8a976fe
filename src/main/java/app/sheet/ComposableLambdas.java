/*
 * Holds ten shared e0.d constants, each built from a fixed int, one IconComposable singleton and
 * false. A constant's index does not follow its icon's: LAMBDA_1 to LAMBDA_8 take ICON_2 to
 * ICON_9, and LAMBDA_9 takes ICON_1. To find what a constant draws, follow its IconComposable
 * argument, not its name.
 */
package app.sheet;

public abstract class ComposableLambdas {
    public static final e0.d LAMBDA_0 = new e0.d(-1100260267, IconComposable.ICON_0, false);
    public static final e0.d LAMBDA_1 = new e0.d(505584242, IconComposable.ICON_2, false);
    public static final e0.d LAMBDA_2 = new e0.d(-1611092994, IconComposable.ICON_3, false);
    public static final e0.d LAMBDA_3 = new e0.d(-287779109, IconComposable.ICON_4, false);
    public static final e0.d LAMBDA_4 = new e0.d(-239609763, IconComposable.ICON_5, false);
    public static final e0.d LAMBDA_5 = new e0.d(1083704122, IconComposable.ICON_6, false);
    public static final e0.d LAMBDA_6 = new e0.d(1131873468, IconComposable.ICON_7, false);
    public static final e0.d LAMBDA_7 = new e0.d(-1839779943, IconComposable.ICON_8, false);
    public static final e0.d LAMBDA_8 = new e0.d(599982012, IconComposable.ICON_9, false);
    public static final e0.d LAMBDA_9 = new e0.d(-779652612, IconComposable.ICON_1, false);
}
