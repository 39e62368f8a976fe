package com.kittysplit

import android.app.Application
import appdi.AppModules
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The application: starts Koin with the app's modules. */
class KittysplitApp : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            androidContext(this@KittysplitApp)
            modules(AppModules.appModule)
        }
    }
}
