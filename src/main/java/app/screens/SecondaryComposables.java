/*
 * Holds two shared e0.d values that wrap the kind 2 and kind 3 ScreenPreviews instances, each
 * built from an integer constant and false.
 */
package app.screens;

public abstract class SecondaryComposables {
    public static final e0.d overviewAlt = new e0.d(
            1811599247,
            ScreenPreviews.overviewSecondary,
            false
    );
    public static final e0.d settingsAlt = new e0.d(
            -1476686802,
            ScreenPreviews.settingsSecondary,
            false
    );
}
