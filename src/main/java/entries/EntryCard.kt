package entries

import amounts.formatAmount
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.model2.Currency
import app.model2.Entry
import app.model2.Participant

/** [value] with the currency's decimals and its code. */
internal fun money(value: Double, currency: Currency): String = "${formatAmount(value, currency.decimalDigits).second} ${currency.code}"

/** An entry's card: the first commit's card (app/sections/EntryCard.kt) in this composition. */
@Composable
internal fun EntryCard(modifier: Modifier, kittyParticipants: List<Participant>, homeCurrency: Currency, entry: Entry) {
    app.sections.EntryCard.entryCard(modifier, kittyParticipants, homeCurrency, entry, W.o_2(currentComposer), 0)
}
