/*
 * Wraps the activity's root composable, which opens the navigation host with the activity's
 * navigation listener, as a d.
 */
package F3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.rememberNavController
import com.kittysplit.MainActivity
import e0.d
import screens.KittyScreens

/** The activity's root content, which the app's theme (w4.SwitchColors) shows inside MaterialTheme. */
object AppLocals {
    /**
     * Throws ClassCastException unless LocalContext is a MainActivity.
     */
    private val root: @Composable () -> Unit = {
        KittyScreens.kittyNavHost(rememberNavController(), (LocalContext.current as MainActivity).navigationListener)
    }

    /**
     * A tracked composable lambda keyed by ROOT_KEY.
     */
    @JvmField
    val content: d = d(composableLambdaInstance(ROOT_KEY, true, root))

    private const val ROOT_KEY = 0x41505031
}
