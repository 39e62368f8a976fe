/*
 * Holds two shared e0.d values that wrap the kind 0 and kind 1 ScreenPreviews instances;
 * ConditionalButton passes both to Y1_2.a.
 */
package app.screens;

public abstract class OverviewComposables {
    public static final e0.d overviewTheme = new e0.d(
            -657977172,
            ScreenPreviews.overviewPreview,
            false
    );
    public static final e0.d settingsTheme = new e0.d(
            -1129974581,
            ScreenPreviews.settingsPreview,
            false
    );
}
