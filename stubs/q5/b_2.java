// Adapter: kotlin.jvm.functions.Function1 under its renamed name (the type decompiled lambdas implement).
package q5;

public interface b_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
