package com.kittysplit

import W.o_2
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import app.analytics.NavigationListener
import app.setup.KoinServiceProvider
import app.setup.SplitLambda
import w4.SwitchColors

/** The one activity: edge to edge (SplitLambda case 0, again when dark mode changes), the app's theme, and in it the root content (F3.AppLocals.content). */
class MainActivity : ComponentActivity() {
    /** Told of each destination the root content's navigation host moves to. */
    val navigationListener: NavigationListener by lazy { KoinServiceProvider().invoke() as NavigationListener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val dark = isSystemInDarkTheme()
            DisposableEffect(dark) { SplitLambda(0, this@MainActivity, dark).invoke(this) as DisposableEffectResult }
            SwitchColors.ProvideSwitchTheme(dark, true, o_2(currentComposer), 0)
        }
    }
}
