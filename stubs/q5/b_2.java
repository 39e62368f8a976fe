// Adapter: kotlin.jvm.functions.Function1 under its renamed name (the type decompiled lambdas implement; used raw).
package q5;

public interface b_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
