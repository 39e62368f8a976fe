// Adapter: kotlin.Unit under the name the decompiled code gives it.
package common;

public final class Done {
    /** Unit.INSTANCE. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Done() {
    }
}
