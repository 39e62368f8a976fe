// Adapter: Arrow optics' copy (a value changed through a copy builder), a share's generated lenses and material-icons' Lock icon under the merged class's name; the builder is app.state2.StateHolder.
package app.support

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import app.kitty3.ValidationError
import app.model2.ParticipantShare
import app.state2.FieldUpdater
import app.state2.StateHolder
import app.state2.StateUpdater

abstract class CommonUtils {
    companion object {
        /** [value] with the changes [block] makes on a builder holding it. */
        @JvmStatic
        fun applyBuilder(value: Any, block: (Any?) -> Any?): Any =
            StateHolder<Any>().apply { this.value = value; block(this) }.value!!

        /** Icons.Filled.Lock (the merged file's copy builds and caches it). */
        @JvmStatic
        fun buildLockIcon(): v0.e_2 = v0.e_2(Icons.Filled.Lock)

        /** The error of the share's weight. */
        @JvmStatic
        fun createDoubleSpec(companion: ParticipantShare.Companion): StateUpdater =
            FieldUpdater<ParticipantShare, ValidationError?>({ it.weightError }, { s, v -> s.copy(weightError = v) })

        /** The error of the share's amount. */
        @JvmStatic
        fun createFloatSpec(companion: ParticipantShare.Companion): StateUpdater =
            FieldUpdater<ParticipantShare, ValidationError?>({ it.shareError }, { s, v -> s.copy(shareError = v) })
    }
}
