/*
 * Checks what KittysplitApp sets up when Robolectric starts it: Sentry is bound to the application
 * with the DSN held in Koin. A NavigationListener from KoinServiceProvider logs each navigation
 * destination as a Firebase screen_view event. The second test restarts the application as on a
 * test device and checks which listener Koin then provides.
 */
package com.kittysplit

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.provider.Settings
import app.analytics.NavDestinationLogger
import app.analytics.NavigationListener
import app.setup.KoinServiceProvider
import com.google.firebase.analytics.FirebaseAnalytics
import io.sentry.kotlin.multiplatform.Sentry
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import screens.KittyScreens
import ui.navigation.ContactUs

@RunWith(AndroidJUnit4::class)
class ScreenTrackingTest {
    private val composeRule = createComposeRule()

    @get:Rule
    val rules: TestRule = RuleChain.outerRule(KoinStopRule()).around(composeRule)

    @Test
    fun startSetsUpCrashReportingAndEachDestinationReachesTheScreenTracker() {
        val app = ApplicationProvider.getApplicationContext<KittysplitApp>()
        assertSame(app, Sentry.application)
        assertEquals(GlobalContext.get().get<String>(named("sentryDSN")), Sentry.options?.dsn)

        lateinit var navController: NavHostController
        composeRule.setContent {
            navController = rememberNavController()
            // The nav host is given the listener that Koin provides, so every destination it
            // reaches goes to that listener.
            KittyScreens.kittyNavHost(navController, KoinServiceProvider().invoke() as NavigationListener)
        }
        // Each waitForIdle lets navigation settle before the next step, so the destinations are
        // recorded in order.
        composeRule.waitForIdle()
        // from the list of groups to the contact screen, then back
        composeRule.runOnUiThread { navController.navigate(ContactUs) }
        composeRule.waitForIdle()
        composeRule.runOnUiThread { navController.popBackStack() }
        composeRule.waitForIdle()

        // Each event pairs an event name with its parameter Bundle; only screen views are kept,
        // mapped to their screen_name.
        val events = FirebaseAnalytics.getInstance(app).events
        val screenViews = events.filter { it.first == FirebaseAnalytics.Event.SCREEN_VIEW }
            .map { it.second.getString("screen_name") }
        // Start, ContactUs, then back: three screen views, the first and last for the start
        // screen.
        assertEquals(listOf("KittyListScreen", "ContactUs", "KittyListScreen"), screenViews)
    }

    @Test
    fun onATestDeviceTheStartDeclaresTheTestTracker() {
        // start the application again, this time on a test device
        val app = ApplicationProvider.getApplicationContext<KittysplitApp>()
        // Koin must be stopped before onCreate runs again, since the start calls startKoin.
        stopKoin()
        // Setting firebase.test.lab to true in the system settings makes this start count as a
        // test device.
        Settings.System.putString(app.contentResolver, "firebase.test.lab", "true")
        app.onCreate()
        val listener = KoinServiceProvider().invoke()
        // On a test device the provided listener is a NavDestinationLogger in mode 0.
        assertTrue(listener is NavDestinationLogger && listener.mode == 0)
    }
}
