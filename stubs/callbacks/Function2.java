// Adapter: kotlin.jvm.functions.Function2 under the name the decompiled code gives it (raw, as its callers use it).
package callbacks;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
