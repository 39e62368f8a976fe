/*
 * Builds asynchronous Handlers for a given looper, picking the creation route by API level. On
 * first use it also creates one dispatcher over such a Handler on the main looper.
 */
package app.lambda2

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public object MainHandlers {
    const val INITIAL_STATE: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    @JvmField
    val mainDispatcher: HandlerDispatcher?

    init {
        // a failure while creating the main-thread dispatcher leaves it null
        mainDispatcher = runCatching { HandlerDispatcher(createHandler(Looper.getMainLooper())) }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // From API 28 the public static createAsync factory is looked up by reflection, so invoke
        // takes a null receiver.
        if (android.os.Build.VERSION.SDK_INT >= 28) {
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return createAsync.invoke(null, looper) as Handler
        }
        // Below API 28, the three-argument constructor is used with true as its async flag. Only a
        // missing constructor falls back to a plain Handler; other reflection failures propagate
        // to the caller.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType)
        }
        catch (e: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
