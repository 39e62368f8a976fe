// Adapter: kotlin.jvm.functions.Function1 under the name the decompiled code gives it (raw, as its callers use it).
package app.kitty.state;

public interface ActionHandler extends kotlin.jvm.functions.Function1<Object, Object> {
}
