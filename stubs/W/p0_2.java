// Adapter: Compose runtime's ScopeUpdateScope under its renamed name (see o_2.v()).
package W;

/** The restart scope that o_2.v() returns: the code sets d (or block), the function that recomposes the scope. */
public final class p0_2 {
    /** Called with (o_2 composer, Integer changed) when the scope recomposes. */
    @SuppressWarnings("rawtypes")
    public kotlin.jvm.functions.Function2 d;

    /** The recompose function under its real-API name (updateScope's block). */
    @SuppressWarnings("rawtypes")
    public kotlin.jvm.functions.Function2 getBlock() {
        return d;
    }

    @SuppressWarnings("rawtypes")
    public void setBlock(kotlin.jvm.functions.Function2 block) {
        d = block;
    }
}
