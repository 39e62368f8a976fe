// Adapter: kotlinx.coroutines.CoroutineScope under the name some decompiled coroutines give it (as kotlinx.CoroutineScope).
package scope;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
