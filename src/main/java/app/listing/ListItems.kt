package app.listing

import app.model.KittyResponse
import app.model2.Currency
import app.model2.ListItem
import mapping.toKitty

/** A group the server found with its viewing participant, as an item of the groups list. */
fun toListItem(kitty: KittyResponse, currencies: List<Currency>, upgradePending: Boolean): ListItem =
    kitty.toKitty(currencies, upgradePending)
