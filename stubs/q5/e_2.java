// Adapter: kotlin.jvm.functions.Function3 under its renamed name (the type decompiled lambdas implement; used raw).
package q5;

public interface e_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
