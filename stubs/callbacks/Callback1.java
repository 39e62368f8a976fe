// Adapter: kotlin.jvm.functions.Function1 under the name the decompiled code gives it (raw, as its callers use it).
package callbacks;

public interface Callback1 extends kotlin.jvm.functions.Function1<Object, Object> {
}
