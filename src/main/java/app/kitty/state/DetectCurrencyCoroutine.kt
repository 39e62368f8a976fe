/*
 * Picks a home currency and replaces the whole creation form with an empty state that holds the
 * loaded participants.
 */
package app.kitty.state

import android.icu.util.Currency
import app.validation.CreatorNameEmpty
import app.validation.EventNameEmpty
import java.util.Locale
import kotlinx.coroutines.flow.update

suspend fun detectCurrencyCoroutine(viewModel: CreateKittyViewModel) {
        // Falls back to EUR when the default locale yields no currency.
        val currency = Currency.getInstance(Locale.getDefault())?.currencyCode ?: "EUR"
        val participants = viewModel.repository.loadParticipants()
        // Uses the entry whose code matches the locale currency, and otherwise the last one.
        // loadParticipants must return a non-empty list, because last() throws on an empty one.
        val homeCurrency = participants.firstOrNull { it.code == currency } ?: participants.last()
        // Any earlier state is discarded, including typed values and errors.
        viewModel.stateFlow.update {
            viewModel._savedState = CreateKittyState(
                    "",
                    EventNameEmpty,
                    "",
                    CreatorNameEmpty,
                    "",
                    null,
                    "",
                    null,
                    null,
                    false,
                    emptyList(),
                    homeCurrency,
                    participants,
                    false,
                    null
            )
            viewModel._savedState
        }
    }
