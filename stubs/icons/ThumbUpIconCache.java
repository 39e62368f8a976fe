// Adapter: material-icons' cache of Icons.Rounded.ThumbUp under the name some decompiled files give it, filled on first use.
package icons;

public final class ThumbUpIconCache {
    /** The built icon, or null before its first use. */
    public static v0.e_2 cached;

    private ThumbUpIconCache() {
    }
}
