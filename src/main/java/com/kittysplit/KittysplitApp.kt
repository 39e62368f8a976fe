package com.kittysplit

import android.app.Application
import appdi.AppModules
import io.sentry.kotlin.multiplatform.Sentry
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named

/** The application: starts Koin with the app's modules, then crash reporting with the DSN they declare. */
class KittysplitApp : Application() {
    override fun onCreate() {
        super.onCreate()
        val koin = startKoin {
            androidContext(this@KittysplitApp)
            modules(AppModules.appModule)
        }.koin
        val dsn = koin.get<String>(named("sentryDSN"))
        Sentry.init(this) { options -> options.dsn = dsn }
    }
}
