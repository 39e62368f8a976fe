// Adapter: Compose ui's stringResource under the merged class app.ui.util.PageSection's name (its copy in PageSection.kt stays out); the same reader as resources.PageSection.
package app.ui.util;

public final class PageSection {
    private PageSection() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, runtime.Composer composer) {
        return resources.PageSection.stringResource(id, composer);
    }
}
