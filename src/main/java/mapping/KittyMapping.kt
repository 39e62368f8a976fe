package mapping

import app.model.KittyResponse
import app.model2.Currency
import app.model2.Kitty
import converters.toParticipant

/**
 * The server's group as the app's [Kitty]: the home currency is taken from [currencies] (for its
 * decimal digits; a code the app does not list gets 2), the viewing participant's figures from its
 * data, and [upgradePending] from the local reference.
 */
fun KittyResponse.toKitty(currencies: List<Currency>, upgradePending: Boolean): Kitty {
    val participants = participants.map { it.toParticipant() }
    val viewing = viewingParticipantData
    return Kitty(
        kittyKey = kittyKey,
        kittyKeyReadOnly = kittyKeyReadOnly,
        eventName = eventName,
        homeCurrency = currencies.find { it.code == homeCurrency } ?: Currency(homeCurrency),
        updatedAt = updatedAt,
        viewingParticipant = viewing.participant.toParticipant(),
        viewingParticipantBalance = viewing.balance,
        viewingParticipantCost = viewing.totalCost,
        viewingParticipantPaid = viewing.totalPaid,
        viewingParticipantReceived = viewing.totalReceived,
        participants = participants,
        readOnly = accessType == "ReadOnly",
        upgraded = upgradeStatus.upgraded,
        upgradingParticipant = participants.find { it.id == upgradeStatus.upgraderParticipantId },
        currentTierMaxParticipants = upgradeStatus.currentTierMaxParticipants,
        ksMaxParticipants = upgradeStatus.ksMaxParticipants,
        needsUpgradeExceedsMaxParticipants = upgradeStatus.needsUpgradeExceedsMaxParticipants,
        needsUpgradeUsesDefaultWeights = upgradeStatus.needsUpgradeUsesDefaultWeights,
        upgradePending = upgradePending,
    )
}
