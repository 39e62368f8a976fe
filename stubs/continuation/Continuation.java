// Adapter: kotlin.coroutines.Continuation under its renamed name (Java coroutine classes pass it around).
package continuation;

public interface Continuation extends kotlin.coroutines.Continuation<Object> {

    /** The given continuation as this type: itself when it is one, else a wrapper that hands on to it. */
    static Continuation of(kotlin.coroutines.Continuation<? super Object> c) {
        if (c == null || c instanceof Continuation) return (Continuation) c;
        return coroutines.Continuation.of(c);
    }
}
