package app.kitty3

import app.kitty2.KittyReference
import app.model2.Participant
import kotlinx.coroutines.flow.FlowCollector

// The names the participant-saving branch of AmountFieldHandler (kind 0) uses.

/** The repository that saves the participant. */
typealias KittyOption = KittyRepository

/**
 * Adds the participant (no [normalised] id) or replaces it in the group [elideOptions] as the viewer of
 * [valid], named [overrides] with the default weight [optionIndex], emitting it (kitty3/KittyDetailsFetcher.kt).
 */
internal fun KittyDetailsFetcher(
    normalised: String?,
    result: KittyOption,
    elideOptions: String,
    valid: KittyReference,
    overrides: String,
    optionIndex: Double?,
): suspend FlowCollector<Participant>.() -> Unit = {
    result.kittyDetailsFetcher(normalised, elideOptions, valid, overrides, optionIndex, this)
}
