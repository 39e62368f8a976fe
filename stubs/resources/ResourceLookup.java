// Adapter: Compose ui's stringResource under another name some decompiled files give it (the same call as resources.Strings.get).
package resources;

public final class ResourceLookup {
    private ResourceLookup() {
    }

    /** stringResource(id). */
    public static String string(int id, runtime.Composer composer) {
        return Strings.get(id, composer);
    }
}
