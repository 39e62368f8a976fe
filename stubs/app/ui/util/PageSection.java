// Adapter: Compose ui's stringResource under the merged class app.ui.util.PageSection's name (its copy in PageSection.kt stays out); the same reader as resources.PageSection. Also the merged class's ContentContainer, moved to app/ui/util/TextResource.kt.
package app.ui.util;

public final class PageSection {
    private PageSection() {
    }

    /** stringResource(id). */
    public static String stringResource(int id, runtime.Composer composer) {
        return resources.PageSection.stringResource(id, composer);
    }

    /** The section's card (app/ui/util/TextResource.kt), as app/ui/util/DialogPreview.kt calls it. */
    public static void ContentContainer(androidx.compose.ui.Modifier modifier, e0.d content, runtime.Composer composer, int changed) {
        TextResourceKt.ContentContainer(modifier, content, composer, changed);
    }
}
