// Adapter: kotlinx.coroutines.CoroutineScope under the name some decompiled coroutines give it.
package kotlinx;

public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
