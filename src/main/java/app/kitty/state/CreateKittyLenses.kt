/*
 * Defines one Arrow Lens for each create-form field, as extensions on the companion of
 * CreateKittyState. Each get reads its field, and each set returns a copy with only that field
 * changed. The create actions chain these lenses: setField applies the value lens and then the
 * error lens, so a field and its check's result change in one update.
 */
package app.kitty.state

import app.kitty3.ActionError
import app.model2.Currency2
import app.net.ValidationError
import arrow.optics.Lens

/** The lenses on the create form's fields (as Arrow's generated optics name them). */
val CreateKittyState.Companion.eventName: Lens<CreateKittyState, String>
    get() = Lens({ it.eventName }, { s, v -> s.copy(eventName = v) })
/**
 * Holds the result of the event-name check, where null means no error.
 */
val CreateKittyState.Companion.eventNameError: Lens<CreateKittyState, ValidationError?>
    get() = Lens({ it.eventNameError }, { s, v -> s.copy(eventNameError = v) })
val CreateKittyState.Companion.creatorName: Lens<CreateKittyState, String>
    get() = Lens({ it.creatorName }, { s, v -> s.copy(creatorName = v) })
val CreateKittyState.Companion.creatorNameError: Lens<CreateKittyState, ValidationError?>
    get() = Lens({ it.creatorNameError }, { s, v -> s.copy(creatorNameError = v) })
val CreateKittyState.Companion.creatorEmail: Lens<CreateKittyState, String>
    get() = Lens({ it.creatorEmail }, { s, v -> s.copy(creatorEmail = v) })
val CreateKittyState.Companion.creatorEmailError: Lens<CreateKittyState, ValidationError?>
    get() = Lens({ it.creatorEmailError }, { s, v -> s.copy(creatorEmailError = v) })
val CreateKittyState.Companion.participantName: Lens<CreateKittyState, String>
    get() = Lens({ it.participantName }, { s, v -> s.copy(participantName = v) })
/**
 * setParticipantName clears this to null on every edit, and addParticipant fills it when the typed
 * name is refused.
 */
val CreateKittyState.Companion.participantNameError: Lens<CreateKittyState, ValidationError?>
    get() = Lens({ it.participantNameError }, { s, v -> s.copy(participantNameError = v) })
val CreateKittyState.Companion.showErrors: Lens<CreateKittyState, Boolean>
    get() = Lens({ it.showErrors }, { s, v -> s.copy(showErrors = v) })
/**
 * The set replaces the whole list. addParticipant passes the old list plus the new name, so names
 * keep the order in which they were added.
 */
val CreateKittyState.Companion.participants: Lens<CreateKittyState, List<String>>
    get() = Lens({ it.participants }, { s, v -> s.copy(participants = v) })
val CreateKittyState.Companion.homeCurrency: Lens<CreateKittyState, Currency2>
    get() = Lens({ it.homeCurrency }, { s, v -> s.copy(homeCurrency = v) })
val CreateKittyState.Companion.loading: Lens<CreateKittyState, Boolean>
    get() = Lens({ it.loading }, { s, v -> s.copy(loading = v) })
/**
 * createKitty sets this to the converted exception when the server call fails.
 */
val CreateKittyState.Companion.error: Lens<CreateKittyState, ActionError?>
    get() = Lens({ it.error }, { s, v -> s.copy(error = v) })
