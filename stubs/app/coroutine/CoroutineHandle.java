// Adapter: kotlinx.coroutines.CoroutineScope under another name some decompiled coroutines give it.
package app.coroutine;

public interface CoroutineHandle extends kotlinx.coroutines.CoroutineScope {
}
