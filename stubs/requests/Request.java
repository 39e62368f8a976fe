// Adapter: Compose ui's focus-search lambda (R8-merged lambda class, kind 5: FocusTargetNode.requestFocus(direction)) under the name some decompiled files give it; built as Request(7, 5), the direction 7 being FocusDirection.Enter, as FocusRequester.requestFocus() makes it.
package requests;

public final class Request {
    /** The captured focus direction (7: Enter). */
    public final int direction;
    /** The merged lambda class's kind (5: request focus). */
    public final int kind;

    public Request(int direction, int kind) {
        this.direction = direction;
        this.kind = kind;
    }
}
