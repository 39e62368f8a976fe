// Adapter: kotlin.jvm.functions.Function2 under its renamed name (the type decompiled lambdas implement).
package q5;

public interface d extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
