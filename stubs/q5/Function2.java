// Adapter: kotlin.jvm.functions.Function2 under its renamed name.
package q5;

public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
