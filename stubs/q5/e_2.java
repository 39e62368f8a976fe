// Adapter: kotlin.jvm.functions.Function3 under its renamed name (the type decompiled lambdas implement).
package q5;

public interface e_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
