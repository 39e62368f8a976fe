package com.kittysplit

import W.o_2
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.currentComposer
import app.analytics.NavigationListener
import app.setup.KoinServiceProvider
import w4.SwitchColors

/** The one activity: edge to edge, the app's theme, and in it the root content (F3.AppLocals.content). */
class MainActivity : ComponentActivity() {
    /** Told of each destination the root content's navigation host moves to. */
    val navigationListener: NavigationListener by lazy { KoinServiceProvider().invoke() as NavigationListener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SwitchColors.ProvideSwitchTheme(isSystemInDarkTheme(), true, o_2(currentComposer), 0)
        }
    }
}
