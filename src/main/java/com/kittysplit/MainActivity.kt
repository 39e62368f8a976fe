package com.kittysplit

import W.o_2
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.currentComposer
import w4.SwitchColors

/** The one activity: edge to edge, the app's theme, and in it the root content (F3.AppLocals.content). */
class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            SwitchColors.ProvideSwitchTheme(isSystemInDarkTheme(), true, o_2(currentComposer), 0)
        }
    }
}
