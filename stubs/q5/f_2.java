// Adapter: kotlin.jvm.functions.Function4 under its renamed name (the type decompiled lambdas implement).
package q5;

public interface f_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
