/*
 * Runs one of many small two-argument bodies, picked by the index fixed at construction. This lets
 * one class serve as coroutine-context fold operations, serializer lookups, Koin definition
 * factories and single-field updates of ParticipantShare. Each branch casts both arguments to the
 * types it expects, so pairing an index with the wrong argument types throws a ClassCastException.
 * Branches 11, 27 and the default read other definitions from the Scope. The isTestDevice boolean,
 * a LifecycleOwner, a Context and a PurchasesConfiguration must therefore be resolvable before
 * they run.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import android.content.Context
import android.provider.Settings
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.AppLifecycleObserver
import app.analytics.ScreenViewTracker
import app.analytics.TestEventTracker
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import app.db.AppDatabase
import app.logging.DebugLogHandler
import app.logging.SentryLogHandler
import app.kitty3.ValidationError
import app.participants.Participants
import app.settings.SettingsStore
import app.model2.ParticipantShare
import co.touchlab.kermit.Logger
import com.google.firebase.analytics.FirebaseAnalytics
import com.revenuecat.purchases.kmp.LogLevel
import com.revenuecat.purchases.kmp.Purchases
import com.revenuecat.purchases.kmp.PurchasesConfiguration
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.parametrizedSerializerOrNull
import kotlinx.serialization.serializersForParameters
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

// One two-argument function per index: coroutine-context folds, serializer-cache factories,
// Koin definitions and share field updates.
class IndexedDefinitions(private val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when(index) {
            // Adds one element to the accumulated context; plus replaces any existing element that
            // has the same key.
            0-> { p1 as CoroutineContext; p1.plus(p2 as CoroutineContext.Element) }
        1-> { p1 as CoroutineContext; p1.plus(p2 as CoroutineContext.Element) }
        2-> { p1 as Boolean; p2 as CoroutineContext.Element; p1 }
        3-> { p1 == p2 }
        4-> { p1 as Scope; p2 as ParametersHolder;  false  }
        5-> { p1 as Scope; p2 as ParametersHolder;  "https://www.tabshare.example/"  }
        6-> { p1 as Scope; p2 as ParametersHolder;  "0.9.6"  }
        7-> { p1 as Scope; p2 as ParametersHolder;  "90600"  }
        // True only when the system setting under that name is exactly the string "true"; an
        // absent setting compares unequal and gives false.
        8-> { p1 as Scope; p2 as ParametersHolder;  "true" == Settings.System.getString(p1.androidContext().contentResolver, "firebase.test.lab")   }
        9-> { p1 as Scope; p2 as ParametersHolder;  "https://<public-key>@<org-id>.ingest.us.sentry.io/<project-id>"  }
        10-> { p1 as Scope; p2 as ParametersHolder;  ProcessLifecycleOwner.get() }
        // A test device gets a TestEventTracker and no Firebase setup. Otherwise Firebase
        // collection is enabled and an AppLifecycleObserver wrapping the ScreenViewTracker is
        // added to the resolved LifecycleOwner's lifecycle.
        11-> { p1 as Scope; p2 as ParametersHolder;  if (p1.get<Boolean>(named("isTestDevice"))) {
                val tracker = TestEventTracker()
                val owner = p1.get<LifecycleOwner>()
                Logger.d { "Received analytics init - test device: true" }
                tracker
            } else {
                val firebaseAnalytics = FirebaseAnalytics.getInstance(p1.androidContext())
                val screenViewTracker = ScreenViewTracker(firebaseAnalytics)
                val owner = p1.get<LifecycleOwner>()
                Logger.d { "Firebase analytics - init, test device: false" }
                firebaseAnalytics.setAnalyticsCollectionEnabled(true)
                owner.lifecycle.addObserver(AppLifecycleObserver(screenViewTracker))
                screenViewTracker
            }  }
        // Counts elements: folding from 0 adds one per element, so a context of three elements
        // yields 3.
        12-> { p1 as Int; p2 as CoroutineContext.Element;  p1 + 1 }
        13-> { p2 as CoroutineContext.Element
                // Only ThreadContextElements change the result. Folding from 0, the first one
                // returns the element itself, since 0 is an Int equal to zero. The second finds a
                // non-Int accumulator, treats it as 1 and returns 2; a third returns 3.
                if (p2 is ThreadContextElement<*>) {
                    val inCount = p1 as? Int ?: 1
                    if (inCount == 0) p2 else inCount + 1
                } else p1 }
        // Keeps the first ThreadContextElement met in fold order; later elements never replace a
        // non-null accumulator.
        14-> { p1 as ThreadContextElement<*>?; p2 as CoroutineContext.Element;  p1 ?: p2 as? ThreadContextElement<*>  }
        15-> { p1 as ThreadState; p2 as CoroutineContext.Element;  p1 }
        16-> { @Suppress("UNCHECKED_CAST") val t = p1 as KClass<Any>; @Suppress("UNCHECKED_CAST") p2 as List<KType>
                    // The !! throws if no serializer list comes back. The lambda reads p2[0], so
                    // the type-argument list must not be empty when it is called.
                    val serializers = EmptySerializersModule.serializersForParameters(p2, true)!!
                    t.parametrizedSerializerOrNull(serializers) { p2[0].classifier }
            }
        17-> { @Suppress("UNCHECKED_CAST") val t = p1 as KClass<Any>; @Suppress("UNCHECKED_CAST") p2 as List<KType>
                    val serializers = EmptySerializersModule.serializersForParameters(p2, true)!!
                    // Same lookup as branch 16, with the resulting serializer wrapped to also
                    // accept null.
                    t.parametrizedSerializerOrNull(serializers) { p2[0].classifier }?.nullable
            }
        // Branches 18 to 26 each return a copy of the share with one field replaced, leaving p1
        // itself unmodified.
        18-> { p1 as ParticipantShare; p2 as Double?;  p1.copy(shareDouble = p2)  }
        19-> { p1 as ParticipantShare; p2 as Boolean;  p1.copy(amountTouched = p2)  }
        20-> { p1 as ParticipantShare; p2 as String;  p1.copy(share = p2)  }
        21-> { p1 as ParticipantShare; p2 as ValidationError?;  p1.copy(shareError = p2)  }
        22-> { p1 as ParticipantShare; p2 as Boolean;  p1.copy(enabled = p2)  }
        23-> { p1 as ParticipantShare; p2 as Double?;  p1.copy(weightDouble = p2)  }
        24-> { p1 as ParticipantShare; p2 as ValidationError?;  p1.copy(weightError = p2)  }
        25-> { p1 as ParticipantShare; p2 as String;  p1.copy(weight = p2)  }
        26-> { p1 as ParticipantShare; p2 as Boolean;  p1.copy(weightTouched = p2)  }
        27-> { p1 as Scope; p2 as ParametersHolder;  SettingsStore::class
                // Builds the SQLDelight driver from the generated schema and the Context resolved
                // from the scope.
                AndroidSqliteDriver(AppDatabase.Schema, p1.get<Context>(), "tabshare.db") }
            28-> { p1 as Scope; p2 as ParametersHolder;  PurchasesConfiguration("goog_REVENUECAT_API_KEY") }
        else -> {p1 as Scope; p2 as ParametersHolder;  Participants(p1.get(), p1.get()).apply {
                // On a test device the Participants instance is returned without any Purchases
                // setup.
                if (p1.get<Boolean>(named("isTestDevice"))) return@apply
                val debugMode = p1.get<Boolean>(named("debugMode"))
                val purchaseConfig = p1.get<PurchasesConfiguration>()
                // Only debug mode raises the log level. Both paths install a log handler before
                // configure is called with the resolved configuration.
                if (debugMode) {
                    Purchases.logLevel = LogLevel.DEBUG
                    Purchases.logHandler = DebugLogHandler()
                } else {
                    Purchases.logHandler = SentryLogHandler()
                }
                Purchases.configure(purchaseConfig)
            }  }
        }
    }
}
