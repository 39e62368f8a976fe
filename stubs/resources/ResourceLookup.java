// Adapter: Compose ui's stringResource under another name some decompiled files give it (the same call as resources.Strings.get); the same merged class holds the overview state's prism (createMeta).
package resources;

public final class ResourceLookup {
    private ResourceLookup() {
    }

    /** stringResource(id). */
    public static String string(int id, runtime.Composer composer) {
        return Strings.get(id, composer);
    }

    /** The prism onto a group with entries (KittyScreenState.kittyReadyState), as the overview route rewrites its status through it. */
    public static arrow.optics.PPrism<app.kitty.state.KittyScreenState, app.kitty.state.KittyScreenState, app.kitty.state.OverviewState, app.kitty.state.OverviewState> createMeta() {
        return app.kitty.state.KittyScreenState.Companion.getKittyReadyState();
    }
}
