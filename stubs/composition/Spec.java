// Adapter: Compose runtime's ComposableLambdaImpl under the name navigation/NavDestinations.java gives it: the same composable lambda as e0.d.
package composition;

public final class Spec extends e0.d {
    /** ComposableLambdaImpl(key, block, tracked): the block takes the composer as W.o_2. */
    public Spec(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
