// Adapter: kotlin.jvm.functions.Function2 under its renamed name (raw, as the Java callers use it).
package functions;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
