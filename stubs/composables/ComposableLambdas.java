// Adapter: Compose runtime's rememberComposableLambda under the name some decompiled files give it (the same call as e0.j_2.d).
package composables;

public final class ComposableLambdas {
    private ComposableLambdas() {
    }

    /** rememberComposableLambda(key, tracked = true, block) (a decompiled block taking the renamed composer). */
    public static e0.d composableLambda(int key, Object block, runtime.Composer composer) {
        return e0.j_2.d(key, block, (W.o_2) composer);
    }

    /** The same, under the name app/ui/util/TextResource.kt gives it. */
    public static e0.d rememberLambda(int key, Object block, runtime.Composer composer) {
        return e0.j_2.d(key, block, (W.o_2) composer);
    }
}
