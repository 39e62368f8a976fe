// Adapter: androidx.savedstate.serialization.SavedStateConfiguration (savedstate 1.3) for the build's
// savedstate 1.2: the Json format that SavedStateHandle.saved (androidx.lifecycle.serialization) encodes with.
package androidx.savedstate.serialization

import kotlinx.serialization.json.Json

class SavedStateConfiguration(val json: Json) {
    companion object {
        @JvmField val DEFAULT = SavedStateConfiguration(Json { encodeDefaults = true })
    }
}
