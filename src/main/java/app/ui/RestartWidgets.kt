package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.buttons.IconButtonRow
import app.kitty.state.AddOrUpdateEntryState
import app.kitty.state.AddOrUpdateEntryViewModel
import app.loan.ui.ActionRunner
import model.EntryTypeOne
import model.EntryTypeThree
import model.EntryTypeTwo
import app.kitty3.SplitState
import app.model2.Currency
import app.model2.Participant
import app.model2.ParticipantShare
import app.model2.SplitMode
import entries.money
import format.Decimals

/**
 * The app's small widgets that only the decompiled restart lambdas name (app/ui/DialogAction, SessionAction,
 * TextWrapper, ContentWrapper, ComposeLambdaDoubleParams). What they draw appears nowhere in the first commit:
 * each shows the values it gets (amounts with their currency's decimals and code) and offers the actions it gets.
 */
object RestartWidgets {
    /**
     * An amount row (measurement.s1_2.h): [title] and [subtitle] beside [amount] in [currency]; a tap runs
     * [onConfirm], the close button [onCancel]. What the two leading flags switch appears nowhere: they are not drawn.
     */
    @Composable
    fun AmountRow(
        modifier: Modifier, first: Boolean, second: Boolean, title: String, subtitle: String, amount: Double,
        currency: Currency, enabled: Boolean, onConfirm: () -> Unit, onCancel: () -> Unit,
    ) {
        Row(modifier.clickable(enabled, onClick = onConfirm).padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(title)
                if (subtitle.isNotEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
            }
            Text(money(amount, currency))
            IconButton(onCancel, enabled = enabled) { Icon(Icons.Filled.Close, stringResource(R.string.closeAction)) }
        }
    }

    /**
     * The overview's participants header (measurement.s1_2.d): the participant [count] and, unless the group is
     * archived, the [action] slot (a composable lambda, compiled or decompiled); the participants-limit warning with
     * the upgrade while [showUpgradeHint]; the participants on default weights (their names and weights) while
     * [showDefaultWeightsWarning]. Nothing pins down what [currency] is shown with; it is not drawn.
     */
    @Composable
    fun ParticipantsHeader(
        modifier: Modifier, isArchived: Boolean, showLimitWarning: Boolean, showDefaultWeightsWarning: Boolean,
        showUpgradeHint: Boolean, count: Int, defaultWeightParticipants: List<*>, currency: Currency, action: Any?,
        onUpgrade: () -> Unit,
    ) {
        Column(modifier) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("$count", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                if (!isArchived) slot(action)
            }
            if (showLimitWarning) {
                Text(stringResource(R.string.participants_upgrade_needed))
                if (showUpgradeHint) TextButton(onUpgrade) { Text(stringResource(R.string.buy_kitty_cta)) }
            }
            if (showDefaultWeightsWarning) {
                for (participant in defaultWeightParticipants.filterIsInstance<Participant>()) {
                    Text("${participant.name} ${Decimals.formatDecimal(participant.defaultWeight, 0, 2)}")
                }
            }
        }
    }

    /**
     * A participant's share in a split (w5.p_2.d): [text], the weight while the split goes by weights, the share in
     * [currency] and, where the entry's currency is not [homeCurrency], the share in the home currency; dimmed
     * while the share is left out or the row not [enabled].
     */
    @Composable
    fun ShareRow(text: String, splitMode: SplitMode, share: ParticipantShare, currency: Currency, homeCurrency: Currency, enabled: Boolean) {
        val dim = if (enabled && share.isEnabled) 1f else 0.38f
        Row(Modifier.fillMaxWidth().alpha(dim), verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.weight(1f))
            if (splitMode == SplitMode.WEIGHTS || splitMode == SplitMode.DefaultWeight) Text(share.weight, Modifier.padding(horizontal = 8.dp))
            Text("${share.share} ${currency.code}")
            val home = share.homeCurrencyShareDouble
            if (home != null && homeCurrency != currency) Text(money(home, homeCurrency), Modifier.padding(start = 8.dp))
        }
    }

    /** A split's shares (w5.p_2.g): a [ShareRow] for each participant, by name, in the split's currency. */
    @Composable
    fun SplitShares(split: SplitState, homeCurrency: Currency, enabled: Boolean) {
        Column {
            for (share in split.shares) ShareRow(share.participant.name, split.splitMode, share, split.currency, homeCurrency, enabled)
        }
    }

    /**
     * An icon button (l6.l_2.i) running [onClick]. Its icon is not pinned down: the list icon of the same renamed
     * class (l6.l_2.z) stands in.
     */
    @Composable
    fun ListButton(modifier: Modifier, onClick: () -> Unit, enabled: Boolean) {
        IconButton(onClick, modifier, enabled) { Icon(Icons.AutoMirrored.Filled.List, null) }
    }

    /** [ListButton] as decompiled Java calls it, the composer passed by hand. */
    @JvmStatic
    fun listButton(modifier: Modifier, onClick: Function0<*>, enabled: Boolean, composer: W.o_2) =
        composer.runContent(0) { ListButton(modifier, { onClick() }, enabled) }

    /** A bar split by amounts (splitbar.SplitBarHelpers.splitBar): each positive amount in [currency], as wide as its share. */
    @Composable
    fun SplitBar(modifier: Modifier, amounts: List<Double>, currency: Currency) {
        Row(modifier.fillMaxWidth()) {
            for (amount in amounts) if (amount > 0) Text(money(amount, currency), Modifier.weight(amount.toFloat()))
        }
    }

    /** A slot given as a composable lambda (e0.d) or a decompiled block that takes the renamed composer. */
    @Composable
    internal fun slot(block: Any?) {
        @Suppress("UNCHECKED_CAST")
        when (block) {
            is e0.d -> block.real.invoke(currentComposer, 0)
            else -> (block as? Function2<Any?, Any?, Any?>)?.invoke(W.o_2(currentComposer), 0)
        }
    }

    /**
     * The add-entry sub-graph's first step (measurement.s1_2.f): the group loads as it shows; once it is there, a button
     * for each type an entry can be added as (model/EntryTypeNames.kt's three, labelled by their names: no string
     * resource names them) sets it (app.loan.ui.ActionRunner 1-3) and goes on with [onSelected]; the top bar's back
     * clears the error (ActionRunner 0) and goes [onBack].
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SelectEntryType(viewModel: AddOrUpdateEntryViewModel, onSelected: Function0<*>, onBack: Function0<*>) {
        LaunchedEffect(viewModel) { viewModel.startLoading() }
        val state by viewModel.state.collectAsState()
        val back: (NavAction) -> Unit = { ActionRunner(viewModel, onBack, 0).invoke() }
        Scaffold(topBar = { TopAppBar(title = {}, navigationIcon = { IconButtonRow.Buttons(NavAction.NavigateBack, back, R.string.backAction) }) }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                listOf(EntryTypeOne.INSTANCE, EntryTypeTwo.INSTANCE, EntryTypeThree.INSTANCE).forEachIndexed { index, type ->
                    TextButton({ ActionRunner(viewModel, onSelected, index + 1).invoke() }, enabled = state is AddOrUpdateEntryState) {
                        Text(type.toString())
                    }
                }
            }
        }
    }
}
