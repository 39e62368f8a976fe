// Adapter: kotlinx.coroutines.CoroutineScope under another name some decompiled coroutines give it.
package scopes;

public interface TaskScope extends kotlinx.coroutines.CoroutineScope {
}
