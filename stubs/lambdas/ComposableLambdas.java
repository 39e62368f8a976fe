// Adapter: Compose runtime's rememberComposableLambda under another name some decompiled files give it (the same call as e0.j_2.d).
package lambdas;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block). */
    public static e0.d create(int key, Object block, runtime.Composer composer) {
        return e0.j_2.d(key, block, (W.o_2) composer);
    }
}
