/*
 * Holds one e0.d that wraps ComposableSingletons index 5, whose branch calls c2_2.c.
 */
package app.ui;

public abstract class ComposeDefaults {
    public static final e0.d defaultColor;

    static {
        ComposableSingletons composableSingletons = ComposableSingletons.lambda5;
        defaultColor = new e0.d(1395871050, composableSingletons, false);
    }
}
