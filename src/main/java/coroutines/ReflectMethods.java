/*
 * Groups three reflected Method handles under fixed names, set once in the constructor and exposed
 * as final public fields; nothing here checks or invokes them.
 */
package coroutines;

import java.lang.reflect.Method;

public final class ReflectMethods {
    public final Method getStateMethod;
    public final Method invokeMethod;
    public final Method resumeWithMethod;

    public ReflectMethods(Method getStateMethod, Method invokeMethod, Method resumeWithMethod) {
        this.getStateMethod = getStateMethod;
        this.invokeMethod = invokeMethod;
        this.resumeWithMethod = resumeWithMethod;
    }
}
