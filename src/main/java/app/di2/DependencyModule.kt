package app.di2

import app.coroutine.CoroutineDefinitions

object DependencyModule {

    val module = C6.a_2(false).apply {
        // Singleton definition in the root scope; also kept as an eager instance when the module is created at start
        val factory = A6.e_2(
            y6.a_2(F6.a_2.c, CoroutineDefinitions::class, null, { CoroutineDefinitions() }, y6.b_2.Singleton)
        )
        a(factory)
        if (a_3) {
            c.add(factory)
        }
    }
}
