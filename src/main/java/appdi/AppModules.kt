package appdi

import org.koin.core.module.Module
import org.koin.dsl.module

/** The Koin modules that the application starts with. */
object AppModules {
    val appModule: Module = module { }
}
