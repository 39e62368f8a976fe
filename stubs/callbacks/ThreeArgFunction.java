// Adapter: kotlin.jvm.functions.Function3 under the name the decompiled code gives it (raw, as its callers use it).
package callbacks;

public interface ThreeArgFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
