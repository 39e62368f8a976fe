// Adapter: kotlin.jvm.functions.Function1 under the name a decompiled index callback gives it (invoke(index)).
package widgets;

public interface IntCallback extends kotlin.jvm.functions.Function1<Object, Object> {
}
