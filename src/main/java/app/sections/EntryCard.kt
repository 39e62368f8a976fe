/*
 * Draws one entry of a group as a card and names the participants it includes. entryCard first
 * works out every text from the entry's type, payer, recipient, included splits and amounts, then
 * emits nested layout nodes: an outer column holding a header row, whose weighted title column
 * stacks title, subtitle, an optional participants row and a date row, followed by a spacer and an
 * amount column. Each opened node is closed by an endGroup(true) and each optional block sits in
 * its own replace group closed by endGroup(false), so these calls must stay balanced in reverse
 * order. Both icons are built once and cached in static fields, and per-parameter change bits
 * decide up front whether the whole card can be skipped.
 */
package app.sections

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.R
import app.kitty.support.AppHelpers
import app.model2.Participant
import arrange.Arrangements
import arrange.ColumnPolicies
import arrange.ColumnPolicy
import arrange.RowPolicies
import arrange.RowPolicy
import arrange.RowScopeObject
import arrange.Spacers
import arrange.VerticalArrangement
import com.google.android.gms.internal.measurement.s2_2
import dates.DateFormats
import graphics.Colors
import graphics.SolidFill
import material.Icons
import material.Texts
import material.Themes
import model.Currency
import model.Entry
import model.EntryType
import model.ExpenseType
import model.IncomeType
import model.SettlementType
import node.NodeFactory
import node.NodeSetter
import node.NodeSetters
import paths.PathCommands
import resources.ResourceLookup
import runtime.ComposerCore
import runtime.LocalsMap
import runtime.RuntimeOps
import screens.EntryCardRestart
import ui.Alignments
import ui.EmptyModifier
import ui.HorizontalAlign
import ui.ModifierOps
import ui.UiModifier
import ui.VerticalAlign
import vector.VectorImage
import vector.VectorImageBuilder

// An entry's card (moved here from app/conscrypt/CommonHelpers.kt, with its icon cache and the
// participant-name list it shows), the class app/ui/ComposableDispatcher.java calls it through.

class EntryCard private constructor() {
    companion object {
        /**
         * Icon cache for the participants row: null until the first card showing participants
         * builds it, then reused by every later card; setting it back to null makes the next such
         * card build it again.
         */
        @JvmField
        var groupsIcon: VectorImage? = null

        /**
         * Empty list gives "", one participant gives that name alone, and two or more pass all but
         * the last, comma-joined, plus the last name to the kitty_participants_others string; for
         * A, B, C the two format arguments are "A, B" and "C".
         */
        @JvmStatic
        fun formatParticipantNames(context: Context, participants: List<Participant>): String {
            return when {
                participants.isEmpty() -> ""
                participants.size == 1 -> participants.first().name
                else -> {
                    val label: Participant = participants.last()
                    val withoutPlaceholderLabel: List<Participant> = participants.minus(label)
                    val joined: String = withoutPlaceholderLabel.joinToString(", ") { it.name }

                    context.getString(R.string.kitty_participants_others, joined, label.name)
                }
            }
        }

        /**
         * kittyParticipants is the whole group, used to decide how included participants are
         * described; homeCurrency is used for the home and viewer amounts. changed holds the
         * caller's change bits in three-bit slots starting at bits 0, 3, 6 and 9 for modifier,
         * kittyParticipants, homeCurrency and entry.
         */
        @JvmStatic
        fun entryCard(modifier: UiModifier, kittyParticipants: List<Participant>, homeCurrency: Currency, entry: Entry, composer: ComposerCore, changed: Int) {
            // Opens the group that endRestart closes after the if/else, so both the skip path and
            // the draw path end there.
            composer.startRestart(986325578)
            // When the caller left a slot's bits at zero the composer is asked: a changed argument
            // marks the slot 4 and an unchanged one 2; modifier is compared by value, the other
            // three parameters by instance.
            var dirty = if ((changed and 6) == 0) (if (composer.changedValue(modifier)) 4 else 2) or changed else changed
            // The other parameters get the same marks shifted into their slots: 32 or 16, 256 or
            // 128, 2048 or 1024.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changedInstance(kittyParticipants)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changedInstance(homeCurrency)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(entry)) 2048 else 1024)
            }
            // Skips only when every slot is marked unchanged and bit 0 is clear, since 2 + 16 +
            // 128 + 1024 = 1170 under the mask 0x493; if entry changed its slot holds 2048, bit 10
            // is clear and the card is drawn again. canSkip still has the final say.
            if ((dirty and 0x493) == 1170 && composer.canSkip()) {
                composer.skipRest()
            } else {
                // The context read here serves every getString call below.
                val context = composer.consume(LocalContext) as Context
                val type: EntryType = entry.type
                // Only expenses and incomes show the participants row and the viewer's amount;
                // loans and settlements never do.
                val showsParticipants = type == ExpenseType || type == IncomeType
                // Settlements get a fixed resource title instead of entry.title.
                val title: String = if (type == SettlementType) {
                    context.getString(2131689808)
                } else {
                    entry.title
                }
                val payer = entry.payer
                // Expenses and incomes each pass only the payer's name to their own string; every
                // other type also passes the recipient's name, which may be null.
                val subtitle: String = if (type == ExpenseType) {
                    context.getString(2131689779, payer.name)
                } else if (type == IncomeType) {
                    context.getString(2131689780, payer.name)
                } else {
                    context.getString(2131689781, payer.name, entry.recipient?.name)
                }
                // Participants of included splits, in split order.
                val included: List<Participant> = entry.splits.filter { it.isIncluded }.map { it.participant }
                val participantCount = kittyParticipants.size
                val includedCount = included.size
                // Example with 10 group participants: 10 included gives a fixed string with no
                // arguments; 8 included (more than 3, fewer than 3 left out) names the 2 left out;
                // 5 included gives the counts 5 and 10; 3 or fewer included are named directly.
                val participantsText: String = if (includedCount == participantCount) {
                    context.getString(2131689820)
                } else if (includedCount > 3 && participantCount - includedCount < 3) {
                    // Removes every group participant equal to an included one, leaving only those
                    // left out to be named.
                    context.getString(2131689821, formatParticipantNames(context, kittyParticipants.minus(included.toSet())))
                } else if (includedCount > 3) {
                    context.getString(2131689823, includedCount, participantCount)
                } else {
                    formatParticipantNames(context, included)
                }
                // All texts are worked out before the first node is opened; the layout code below
                // only places them.
                val dateText = DateFormats.format(entry.date)
                val homeAmountText = io.sentry.config.a_2.n(entry.homeAmount, homeCurrency)
                val amountText = io.sentry.config.a_2.o(entry.amount, entry.currency)

                // Outer column
                val topArrangement: VerticalArrangement = Arrangements.columnTop
                val startAlignment: HorizontalAlign = Alignments.start
                val columnPolicy: ColumnPolicy = ColumnPolicies.measurePolicy(topArrangement, startAlignment, composer, 0)
                val columnKey = composer.compoundKey
                val columnLocals: LocalsMap = composer.currentLocals()
                // The caller's modifier applies only to this outer column; every inner node starts
                // from EmptyModifier.
                val columnModifier = ModifierOps.materialize(composer, modifier)
                val factory: NodeFactory = NodeSetters.factory
                // Pattern repeated for every layout node below: startNode, createNode on first
                // composition or reuseNode afterwards, then policy, locals, key hash and modifier,
                // with an endGroup(true) further down closing it.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                val setPolicy: NodeSetter = NodeSetters.setPolicy
                RuntimeOps.set(composer, columnPolicy, setPolicy)
                val setLocals: NodeSetter = NodeSetters.setLocals
                RuntimeOps.set(composer, columnLocals, setLocals)
                val setKeyHash: NodeSetter = NodeSetters.setKeyHash
                // The key hash is written only for a new node or when the remembered key differs
                // from the current compoundKey, so an unchanged node is not rewritten on each
                // pass.
                if (composer.inserting || composer.rememberedValue() != columnKey) {
                    s2_2.s(columnKey, composer, columnKey, setKeyHash)
                }
                val setModifier: NodeSetter = NodeSetters.setModifier
                RuntimeOps.set(composer, columnModifier, setModifier)

                // Header row
                val empty: UiModifier = EmptyModifier.instance
                val rowModifierSource = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.b(empty, 1.0f))
                // Header row spread with Arrangements.rowSpread and top alignment; it holds the
                // title column, a spacer and the amount column.
                val rowPolicy: RowPolicy = RowPolicies.measurePolicy(Arrangements.rowSpread, Alignments.top, composer, 6)
                val rowKey = composer.compoundKey
                val rowLocals: LocalsMap = composer.currentLocals()
                val rowModifier = ModifierOps.materialize(composer, rowModifierSource)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                RuntimeOps.set(composer, rowPolicy, setPolicy)
                RuntimeOps.set(composer, rowLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != rowKey) {
                    s2_2.s(rowKey, composer, rowKey, setKeyHash)
                }
                RuntimeOps.set(composer, rowModifier, setModifier)

                // Title column
                val rowScope: RowScopeObject = RowScopeObject.instance
                // The title column is the header row's only weighted child: weight 1 with fill
                // set.
                val weighted = rowScope.weight(empty, 1.0f, true)
                val titlePolicy: ColumnPolicy = ColumnPolicies.measurePolicy(topArrangement, startAlignment, composer, 0)
                val titleKey = composer.compoundKey
                val titleLocals: LocalsMap = composer.currentLocals()
                val titleModifier = ModifierOps.materialize(composer, weighted)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                RuntimeOps.set(composer, titlePolicy, setPolicy)
                RuntimeOps.set(composer, titleLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != titleKey) {
                    s2_2.s(titleKey, composer, titleKey, setKeyHash)
                }
                RuntimeOps.set(composer, titleModifier, setModifier)
                // Title in the theme's title style, subtitle below it in body style.
                Texts.text(title, androidx.compose.foundation.layout.a_2.l(empty, 0.0f, 0.0f, 0.0f, 4f, 7), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, Themes.typography(composer).titleStyle, composer, 48, 0, 65532)
                Texts.text(subtitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Themes.typography(composer).bodyStyle, composer, 0, 0, 65534)
                // The same 6 gap separates the subtitle from the participants row and the amount
                // from the viewer's share.
                val gap = 6f
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(empty, gap))
                // Replace group with a constant key around the optional participants row, so
                // showing or hiding the row keeps the slots after it in step; it is closed by
                // endGroup(false) whether the row is drawn or not.
                composer.startReplace(1409209631)
                val centerVertically: VerticalAlign = Alignments.centerVertically
                if (showsParticipants) {
                    val participantsSource = androidx.compose.foundation.layout.a_2.f(empty)
                    val participantsPolicy: RowPolicy = RowPolicies.measurePolicy(Arrangements.rowStart, centerVertically, composer, 48)
                    val participantsKey = composer.compoundKey
                    val participantsLocals: LocalsMap = composer.currentLocals()
                    val participantsModifier = ModifierOps.materialize(composer, participantsSource)
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.reuseNode()
                    }
                    RuntimeOps.set(composer, participantsPolicy, setPolicy)
                    RuntimeOps.set(composer, participantsLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != participantsKey) {
                        s2_2.s(participantsKey, composer, participantsKey, setKeyHash)
                    }
                    RuntimeOps.set(composer, participantsModifier, setModifier)
                    val iconModifier = rowScope.centered(androidx.compose.foundation.layout.c_2.k(empty, 14f))
                    // The first card that gets here builds the Filled.Groups image and stores it
                    // in groupsIcon; later cards skip the path building.
                    var icon = groupsIcon
                    if (icon == null) {
                        val builder = VectorImageBuilder("Filled.Groups", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fill = SolidFill(Colors.black)
                        val path = PathCommands(6)
                        path.moveTo(12.0f, 12.75f)
                        path.curveToRelative(1.63f, 0.0f, 3.07f, 0.39f, 4.24f, 0.9f)
                        path.curveToRelative(1.08f, 0.48f, 1.76f, 1.56f, 1.76f, 2.73f)
                        path.lineTo(18.0f, 18.0f)
                        path.horizontalLineTo(6.0f)
                        path.lineToRelative(0.0f, -1.61f)
                        path.curveToRelative(0.0f, -1.18f, 0.68f, -2.26f, 1.76f, -2.73f)
                        path.curveTo(8.93f, 13.14f, 10.37f, 12.75f, 12.0f, 12.75f)
                        path.close()
                        path.moveTo(4.0f, 13.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                        path.curveTo(2.0f, 12.1f, 2.9f, 13.0f, 4.0f, 13.0f)
                        path.close()
                        path.moveTo(5.13f, 14.1f)
                        path.curveTo(4.76f, 14.04f, 4.39f, 14.0f, 4.0f, 14.0f)
                        path.curveToRelative(-0.99f, 0.0f, -1.93f, 0.21f, -2.78f, 0.58f)
                        path.curveTo(0.48f, 14.9f, 0.0f, 15.62f, 0.0f, 16.43f)
                        path.verticalLineTo(18.0f)
                        path.lineToRelative(4.5f, 0.0f)
                        path.verticalLineToRelative(-1.61f)
                        path.curveTo(4.5f, 15.56f, 4.73f, 14.78f, 5.13f, 14.1f)
                        path.close()
                        path.moveTo(20.0f, 13.0f)
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.reflectiveCurveToRelative(-2.0f, 0.9f, -2.0f, 2.0f)
                        path.curveTo(18.0f, 12.1f, 18.9f, 13.0f, 20.0f, 13.0f)
                        path.close()
                        path.moveTo(24.0f, 16.43f)
                        path.curveToRelative(0.0f, -0.81f, -0.48f, -1.53f, -1.22f, -1.85f)
                        path.curveTo(21.93f, 14.21f, 20.99f, 14.0f, 20.0f, 14.0f)
                        path.curveToRelative(-0.39f, 0.0f, -0.76f, 0.04f, -1.13f, 0.1f)
                        path.curveToRelative(0.4f, 0.68f, 0.63f, 1.46f, 0.63f, 2.29f)
                        path.verticalLineTo(18.0f)
                        path.lineToRelative(4.5f, 0.0f)
                        path.verticalLineTo(16.43f)
                        path.close()
                        path.moveTo(12.0f, 6.0f)
                        path.curveToRelative(1.66f, 0.0f, 3.0f, 1.34f, 3.0f, 3.0f)
                        path.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f)
                        path.reflectiveCurveToRelative(-3.0f, -1.34f, -3.0f, -3.0f)
                        path.curveTo(9.0f, 7.34f, 10.34f, 6.0f, 12.0f, 6.0f)
                        path.close()
                        VectorImageBuilder.addPath(builder, path.nodes, fill)
                        icon = builder.build()
                        groupsIcon = icon
                    }
                    // Decorative icon with a null content description, followed by
                    // participantsText in body style.
                    Icons.icon(icon, null, iconModifier, 0L, composer, 48, 8)
                    Texts.text(participantsText, androidx.compose.foundation.layout.a_2.l(empty, 8f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, Themes.typography(composer).bodyStyle, composer, 48, 0, 65532)
                    // Closes the participants row node; the following endGroup(false) closes the
                    // replace group around it.
                    composer.endGroup(true)
                }
                composer.endGroup(false)
                // Outside the optional group, so this spacer above the date row is there for every
                // entry type.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(empty, 2f))

                // Date row
                val dateSource = androidx.compose.foundation.layout.a_2.f(empty)
                // The date row uses the same row policy as the participants row: start
                // arrangement, centered vertically.
                val datePolicy: RowPolicy = RowPolicies.measurePolicy(Arrangements.rowStart, centerVertically, composer, 48)
                val dateKey = composer.compoundKey
                val dateLocals: LocalsMap = composer.currentLocals()
                val dateModifier = ModifierOps.materialize(composer, dateSource)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                RuntimeOps.set(composer, datePolicy, setPolicy)
                RuntimeOps.set(composer, dateLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != dateKey) {
                    s2_2.s(dateKey, composer, dateKey, setKeyHash)
                }
                RuntimeOps.set(composer, dateModifier, setModifier)
                val dateIconModifier = rowScope.centered(androidx.compose.foundation.layout.c_2.k(empty, 14f))
                // This cache lives on AppHelpers, so it is shared with any other code reading that
                // field; it is built once in the same way as groupsIcon.
                var calendarIcon = AppHelpers.calendarIcon
                if (calendarIcon == null) {
                    val builder = VectorImageBuilder("Filled.CalendarToday", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val fill = SolidFill(Colors.black)
                    val path = PathCommands(6)
                    path.moveTo(20.0f, 3.0f)
                    path.horizontalLineToRelative(-1.0f)
                    path.lineTo(19.0f, 1.0f)
                    path.horizontalLineToRelative(-2.0f)
                    path.verticalLineToRelative(2.0f)
                    path.lineTo(7.0f, 3.0f)
                    path.lineTo(7.0f, 1.0f)
                    path.lineTo(5.0f, 1.0f)
                    path.verticalLineToRelative(2.0f)
                    path.lineTo(4.0f, 3.0f)
                    path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                    path.verticalLineToRelative(16.0f)
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                    path.lineTo(22.0f, 5.0f)
                    path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                    path.close()
                    path.moveTo(20.0f, 21.0f)
                    path.lineTo(4.0f, 21.0f)
                    path.lineTo(4.0f, 8.0f)
                    path.horizontalLineToRelative(16.0f)
                    path.verticalLineToRelative(13.0f)
                    path.close()
                    VectorImageBuilder.addPath(builder, path.nodes, fill)
                    calendarIcon = builder.build()
                    AppHelpers.calendarIcon = calendarIcon
                }
                // Calendar icon with no content description beside the date text.
                Icons.icon(calendarIcon, null, dateIconModifier, 0L, composer, 48, 8)
                Texts.text(dateText, androidx.compose.foundation.layout.a_2.l(empty, 8f, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, Themes.typography(composer).bodyStyle, composer, 48, 0, 65532)
                // Closes the date row, then the title column; the header row stays open for the
                // spacer and the amount column.
                composer.endGroup(true)
                composer.endGroup(true)
                // Spacer between the title column and the amount column.
                Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.o(24f))

                // Amount column
                val fillSource: UiModifier = androidx.compose.foundation.layout.c_2.b
                // Amount column centered horizontally, starting with the home-currency amount in
                // title style.
                val amountPolicy: ColumnPolicy = ColumnPolicies.measurePolicy(topArrangement, Alignments.centerHorizontally, composer, 48)
                val amountKey = composer.compoundKey
                val amountLocals: LocalsMap = composer.currentLocals()
                val amountModifier = ModifierOps.materialize(composer, fillSource)
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.reuseNode()
                }
                RuntimeOps.set(composer, amountPolicy, setPolicy)
                RuntimeOps.set(composer, amountLocals, setLocals)
                if (composer.inserting || composer.rememberedValue() != amountKey) {
                    s2_2.s(amountKey, composer, amountKey, setKeyHash)
                }
                RuntimeOps.set(composer, amountModifier, setModifier)
                Texts.text(homeAmountText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    Themes.typography(composer).titleStyle, composer, 0, 0, 65534)
                // Replace group for the amount in the entry's own currency, drawn only when the
                // entry is in a foreign currency.
                composer.startReplace(1409273146)
                if (entry.isForeignCurrency) {
                    Texts.text(amountText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Themes.typography(composer).bodyStyle, composer, 0, 0, 65534)
                }
                composer.endGroup(false)
                // Replace group for the viewer's share: drawn only when viewerHomeAmount is
                // present and the entry is an expense or income, as a fixed resource label and
                // that amount in home currency after the 6 gap.
                composer.startReplace(1409283891)
                val viewerHomeAmount: Double? = entry.viewerHomeAmount
                if (viewerHomeAmount != null && showsParticipants) {
                    val viewerText = io.sentry.config.a_2.n(viewerHomeAmount, homeCurrency)
                    Spacers.spacer(composer, androidx.compose.foundation.layout.c_2.c(empty, gap))
                    Texts.text(ResourceLookup.string(2131689824, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Themes.typography(composer).bodyStyle, composer, 0, 0, 65534)
                    Texts.text(viewerText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        Themes.typography(composer).bodyStyle, composer, 0, 0, 65534)
                }
                composer.endGroup(false)
                // Closes the amount column, the header row and the outer column, in that order,
                // leaving every node opened above closed.
                composer.endGroup(true)
                composer.endGroup(true)
                composer.endGroup(true)
            }
            // When endRestart returns a scope, the caller's changed bits and the card's four
            // arguments are stored in it so the scope can run this card again with the same
            // arguments.
            val scope = composer.endRestart()
            if (scope != null) {
                scope.block = EntryCardRestart(changed, 2, modifier, kittyParticipants, homeCurrency, entry)
            }
        }
    }
}
