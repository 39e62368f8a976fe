package app.kitty.state

import app.kitty2.KittyReference
import app.kitty3.KittyRepository
import app.model2.Kitty
import kotlinx.coroutines.flow.FlowCollector
import model.Currency

/**
 * A view model that follows its group (reference, group, currencies) as StateCollector collects it
 * (no built view model collects observeKitty bare); it takes each value itself.
 */
interface KittyViewModel5 : FlowCollector<Triple<KittyReference, Kitty, List<Currency>>> {
    val repository: KittyRepository
    val kittyKey: String
}

/** StateCollector's collector (kind 10 of a merged class): hands each value on to its owner. */
class OwnerCollector(@Suppress("UNUSED_PARAMETER") kind: Int, owner: KittyViewModel5) :
    FlowCollector<Triple<KittyReference, Kitty, List<Currency>>> by owner
