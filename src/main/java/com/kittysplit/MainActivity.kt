package com.kittysplit

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import androidx.navigation.compose.rememberNavController
import app.analytics.NavigationListener
import app.setup.KoinServiceProvider
import screens.KittyScreens

/** The one activity: edge to edge, the theme, and the navigation host as its root content. */
class MainActivity : ComponentActivity() {
    private val navigationListener: NavigationListener by lazy { KoinServiceProvider().invoke() as NavigationListener }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        setContent {
            MaterialTheme {
                KittyScreens.kittyNavHost(rememberNavController(), navigationListener)
            }
        }
    }
}
