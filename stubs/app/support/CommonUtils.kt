// Adapter: Arrow optics' copy (a value changed through a copy builder), the app's filled button (z0.c_2.c) and button section, a share's generated lenses and material-icons' Lock icon under the merged class's name; the builder is app.state2.StateHolder. Also the merged class's settings screens, moved to app/support/KittySettingsScreens.kt, and a form error's text.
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

        /**
         * The app's filled button with row [text] content, coloured by [variant] (defaults: bit 0 modifier, 1 enabled,
         * 2 variant): the merged file's body is z0.c_2.c's, which this hands on to.
         */
        @JvmStatic
        fun PrimaryButton(
            modifier: androidx.compose.ui.Modifier?, enabled: Boolean, variant: app.ui.ButtonVariant?, onClick: kotlin.jvm.functions.Function0<*>,
            text: e0.d, composer: runtime.Composer, changed: Int, defaults: Int,
        ) = z0.c_2.c(modifier, enabled, variant?.let { app.ui.ButtonStyle.entries[it.ordinal] }, { onClick.invoke() }, text, composer as W.o_2, changed, defaults)

        /** The merged file's OutlinedSection (out; re-run by app/ui/ComposeLambdaKeyDispatch.java, kind 1): its [content] in a row stands in. */
        @JvmStatic
        fun ButtonSection(modifier: androidx.compose.ui.Modifier, content: e0.d, composer: runtime.Composer, changed: Int) =
            (composer as W.o_2).runContent(changed and 1) {
                androidx.compose.foundation.layout.Row(modifier) { content.real.invoke(androidx.compose.runtime.currentComposer, 0) }
            }

        /** Icons.Filled.Lock (the merged file's copy builds and caches it). */
        @JvmStatic
        fun buildLockIcon(): v0.e_2 = v0.e_2(Icons.Filled.Lock)

        /** Whether the share is in the split. */
        @JvmStatic
        fun createPairSpec(companion: ParticipantShare.Companion): StateUpdater =
            FieldUpdater<ParticipantShare, Boolean>({ it.isEnabled }, { s, v -> s.copy(enabled = v) })

        /** The share's weight as the field shows it. */
        @JvmStatic
        fun createBoolSpec(companion: ParticipantShare.Companion): StateUpdater =
            FieldUpdater<ParticipantShare, String>({ it.weight }, { s, v -> s.copy(weight = v) })

        /** The share's weight as a number. */
        @JvmStatic
        fun createStringSpec(companion: ParticipantShare.Companion): StateUpdater =
            FieldUpdater<ParticipantShare, Double?>({ it.weightDouble }, { s, v -> s.copy(weightDouble = v) })

        /** The error of the share's weight. */
        @JvmStatic
        fun createDoubleSpec(companion: ParticipantShare.Companion): StateUpdater =
            FieldUpdater<ParticipantShare, ValidationError?>({ it.weightError }, { s, v -> s.copy(weightError = v) })

        /** The error of the share's amount. */
        @JvmStatic
        fun createFloatSpec(companion: ParticipantShare.Companion): StateUpdater =
            FieldUpdater<ParticipantShare, ValidationError?>({ it.shareError }, { s, v -> s.copy(shareError = v) })

        /** The group's settings screen (KittySettingsScreens.kt) as decompiled Java calls it; the handlers as Kotlin functions. */
        @JvmStatic
        fun SettingsScreen(
            viewModel: app.kitty.state.KittyViewModel, topBarNavigate: Function1<*, *>, navBarNavigate: Function1<*, *>,
            navigateToAddEntry: Function0<*>, navigateToKitty: Function0<*>, navigateToManageParticipants: Function1<*, *>,
            navigateToHistory: Function1<*, *>, navigateToEditKitty: Function1<*, *>, composer: W.o_2, changed: Int,
        ) = KittySettingsScreen(
            viewModel, handler(topBarNavigate), handler(navBarNavigate), { navigateToAddEntry() }, { navigateToKitty() },
            handler(navigateToManageParticipants), handler(navigateToHistory), handler(navigateToEditKitty), composer, changed,
        )

        /** The loaded settings screen's content (KittySettingsScreens.kt) as decompiled Java calls it. */
        @JvmStatic
        fun SettingsContent(
            state: app.kitty.state.KittySettingsState, topBarNavigate: Function1<*, *>, navBarNavigate: Function1<*, *>,
            navigateToAddEntry: Function0<*>, navigateToKitty: Function0<*>, navigateToManageParticipants: Function1<*, *>,
            navigateToHistory: Function1<*, *>, navigateToEditKitty: Function1<*, *>, refresh: Function0<*>, composer: W.o_2, changed: Int,
        ) = KittySettingsContent(
            state, handler(topBarNavigate), handler(navBarNavigate), { navigateToAddEntry() }, { navigateToKitty() },
            handler(navigateToManageParticipants), handler(navigateToHistory), handler(navigateToEditKitty), { refresh() }, composer, changed,
        )

        /** The text of a participant form's validation error, as the participant form shows it (app/ui/screen/ScreenContent.kt). */
        @JvmStatic
        fun asString(error: app.net.ValidationError, composer: androidx.compose.runtime.Composer): String =
            ui.navigation.participantErrorText(error)

        @Suppress("UNCHECKED_CAST")
        private fun handler(block: Function1<*, *>): (Any?) -> Unit = { (block as Function1<Any?, Any?>).invoke(it) }
    }
}
