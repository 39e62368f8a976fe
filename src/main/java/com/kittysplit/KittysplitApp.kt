package com.kittysplit

import android.app.Application
import app.setup.ModuleLambda
import io.sentry.kotlin.multiplatform.Sentry
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named

/** The application: starts Koin through app/setup/ModuleLambda.kt case 0 (its Android context, then the app's modules), then crash reporting with the DSN they declare. */
class KittysplitApp : Application() {
    override fun onCreate() {
        super.onCreate()
        val koin = startKoin { ModuleLambda(0, this@KittysplitApp).invoke(this) }.koin
        val dsn = koin.get<String>(named("sentryDSN"))
        Sentry.init(this) { options -> options.dsn = dsn }
    }
}
