package entries

import amounts.formatAmount
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model2.Currency
import app.model2.Entry
import app.model2.EntryType
import app.model2.Participant

/** [value] with the currency's decimals and its code. */
internal fun money(value: Double, currency: Currency): String = "${formatAmount(value, currency.decimalDigits).second} ${currency.code}"

/**
 * Who takes part in an entry, as CommonHelpers.entryCard says it: everybody; more than three
 * included with fewer than three left out lists those left out; more than three included gives both
 * counts; three or fewer lists the included names.
 */
internal fun participantsText(kittyParticipants: List<Participant>, included: List<Participant>): String = when {
    included.size == kittyParticipants.size -> "Everybody"
    included.size > 3 && kittyParticipants.size - included.size < 3 ->
        "All but " + (kittyParticipants - included.toSet()).joinToString { it.name }
    included.size > 3 -> "${included.size} of ${kittyParticipants.size}"
    else -> included.joinToString { it.name }
}

/**
 * One entry as CommonHelpers.entryCard draws it: title (settlements by their kind), who paid or
 * received, who takes part ([participantsText]), the date, the amount in the home currency and, when
 * converted, in the entry's own currency.
 */
@Composable
internal fun EntryCard(modifier: Modifier, kittyParticipants: List<Participant>, homeCurrency: Currency, entry: Entry) {
    val type = entry.entryType
    val payer = entry.payerParticipant.name
    val title = if (type == EntryType.Settlement) "Settlement" else entry.description
    val subtitle = when (type) {
        EntryType.Expense -> "Paid by $payer"
        EntryType.Income -> "Received by $payer"
        else -> "From $payer to ${entry.receiverParticipant?.name}"
    }
    val participantsText = participantsText(kittyParticipants, entry.shares.map { it.participant })
    Column(modifier) {
        Row(Modifier.fillMaxWidth()) {
            Column(Modifier.weight(1f)) {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(subtitle, style = MaterialTheme.typography.bodyMedium)
                if (type == EntryType.Expense || type == EntryType.Income) Text(participantsText, style = MaterialTheme.typography.bodySmall)
            }
            Column {
                Text(money(entry.homeCurrencyTotal, homeCurrency), style = MaterialTheme.typography.titleMedium)
                if (entry.isConverted) Text(money(entry.total, entry.currency), style = MaterialTheme.typography.bodySmall)
                Text(entry.date.toString(), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
