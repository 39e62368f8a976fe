// Adapter: material-icons' list icon (Icons.AutoMirrored.Filled.List) under another name some decompiled files give it; the same icon as icons.ListItems.items.
package lists;

public final class ListItems {
    private ListItems() {
    }

    /** Icons.AutoMirrored.Filled.List. */
    public static v0.e_2 getItems() {
        return icons.ListItems.items();
    }
}
