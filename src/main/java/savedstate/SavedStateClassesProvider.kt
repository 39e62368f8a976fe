/*
 * Registers itself with the saved state registry under the Restarter key as soon as it is built,
 * and on save writes its set of class names into a bundle as a string list under CLASSES_KEY.
 */
package savedstate

import android.os.Bundle
import app.kitty.ui.toArrayListSafe
import com.google.android.gms.internal.measurement.u1_2
import stateregistry.SavedStateRegistry

internal class SavedStateClassesProvider(registry: SavedStateRegistry) : SavedStateProvider {
    private val restoredClasses = mutableSetOf<String>()

    init {
        registry.registerSavedStateProvider(Restarter, this)
    }

    override fun saveState(): Bundle {
        return u1_2.w().also {
            it.putStringArrayList(CLASSES_KEY, restoredClasses.toList().toArrayListSafe())
        }
    }

    companion object {
        internal const val CLASSES_KEY = "classes_to_restore"

        internal const val Restarter = "androidx.savedstate.Restarter"
    }
}
