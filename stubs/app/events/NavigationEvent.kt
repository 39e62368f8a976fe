// Adapter: Compose ui's focus-search lambda (R8-merged lambda class, kind 5: FocusTargetNode.requestFocus(direction)) under the name some decompiled files give it; built as NavigationEvent(7, 5), the direction 7 being FocusDirection.Enter, as FocusRequester.requestFocus() makes it.
package app.events

class NavigationEvent(
    /** The captured focus direction (7: Enter). */
    @JvmField val direction: Int,
    /** The merged lambda class's kind (5: request focus). */
    @JvmField val kind: Int,
)
