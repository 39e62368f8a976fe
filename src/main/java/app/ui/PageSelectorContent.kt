/*
 * Renders one of three composable bodies through a single q5.e_2 implementation. The mode field is
 * fixed by whichever secondary constructor is used, and it selects a branch of invoke, where the
 * untyped fields are cast back to that mode's types. Mode 0 draws a SelectableCard for each page
 * and, when the item list has more than three entries, adds a dropdown trigger and, while
 * expanded, a Z2.a call carrying the full item list. Modes 1 and 2 pad a modifier and hand
 * expanded, a refresh callback and a ScreenSectionLambda body to U.h.a. In every branch a callback
 * is read back with composer.N() and replaced through k0 only when a composer check on its inputs
 * returns true or the stored value is k_2.a.
 */
package app.ui

import S.H1_2
import S.Z2
import S.q4_2
import W.k_2
import W.o_2
import app.components.CardGrid
import app.kitty.state.KittySettingsState
import app.kitty.state.OverviewState
import app.loan.ui.BooleanCallback
import app.model2.Participant
import e0.j_2
import i0.m_2

// One composable body class shared by three screens; mode picks which body runs.
class PageSelectorContent private constructor(
    val mode: Int,
    val expanded: Boolean,
    val onSelect: q5.b_2,
    val pageItems: Any?,
    val itemList: Any?,
    val selectedPage: Any?,
    val defaultPage: Any?,
    val onDismiss: Any?,
    val shape: Any?,
) : q5.e_2 {
    /**
     * The p1 argument is the scope in mode 0 and the padding values in modes 1 and 2, p2 is the
     * composer, and intValue carries the flag bits; every branch returns Unit.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
        intValue: Any?,
    ): Any? =
        when (mode) {
            0 ->
                run {
                    val scope = p1 as y.O
                    val composer = p2 as o_2
                    val flags = (intValue as Number).toInt()
                    // The body runs unless bit 0b10000 is set, bit 0b1 is clear and composer.D()
                    // is true; for example flags 0b10000 defers to D(), while flags 0b10001 always
                    // runs the body.
                    if ((flags and 0b10001) != 0b10000 || !composer.D()) {
                        composer.Z(-1318199215)
                        // In mode 0 pageItems holds the list of Participant, so this cast holds
                        // only for instances built by the first secondary constructor.
                        val pages = pageItems as List<Participant>
                        for (page in pages) {
                            composer.Z(-1318197590)
                            // A page equal to defaultPage is labelled with the M6.d.S value
                            // instead of its own name.
                            val label =
                                if (defaultPage as Participant == page) {
                                    M6.d.S(2131689773, composer)
                                } else {
                                    page.name
                                }
                            composer.r(false)
                            val isSelected = selectedPage as Participant == page
                            composer.Z(1406861586)
                            // The click callback is cached once for each page; a new one is made
                            // when onDismiss or this page reports a change.
                            var invalid: Boolean = composer.h(onDismiss as q5.b_2) or composer.j(page)
                            var value: Any? = composer.N()
                            var isEmpty: Any = k_2.a
                            if (invalid || value === isEmpty) {
                                // Capturing the page makes each card's callback carry its own
                                // Participant to onDismiss.
                                value = StringArgThunk(onDismiss, page, 0)
                                composer.k0(value)
                            }
                            val onClick = value as () -> Unit
                            composer.r(false)
                            CardGrid.SelectableCard(null, label, isSelected, null, onClick, composer, 0, 0b1001)
                        }
                        composer.r(false)
                        val itemCount = (itemList as List<*>).size
                        // The dropdown appears only for more than three items: a list of 3 shows
                        // just the cards, while a list of 4 adds the trigger.
                        if (itemCount > 3) {
                            // The flag is true when the selected page is already among the shown
                            // cards; the trigger label then comes from M6.d.S, otherwise it is the
                            // selected participant's name.
                            val isExpandedState = pages.contains(selectedPage as Participant)
                            composer.Z(-1318182084)
                            val dropdownLabel =
                                if (isExpandedState) {
                                    M6.d.S(2131689772, composer)
                                } else {
                                    selectedPage.name
                                }
                            composer.r(false)
                            composer.Z(-1318174663)
                            // The trigger is keyed on both onSelect and the current expanded
                            // value, because BooleanAction captures that value.
                            var invalid: Boolean = composer.h(onSelect) or composer.i(expanded)
                            var value: Any? = composer.N()
                            var isEmpty: Any = k_2.a
                            if (invalid || value === isEmpty) {
                                value = BooleanAction(onSelect, expanded)
                                composer.k0(value)
                            }
                            val dropdownTrigger = value as q5.b_2
                            composer.r(false)
                            // The trigger body receives the label, the flag and onSelect, so it
                            // can show the same text and reach the same callback.
                            val dropdownContent =
                                j_2.d(
                                    -692407187,
                                    DropdownContent(dropdownLabel, isExpandedState, onSelect, 0),
                                    composer,
                                )
                            // The expanded value and the cached trigger are passed on together, so
                            // the trigger and the sheet below read the same state.
                            H1_2.a(expanded, dropdownTrigger, null, dropdownContent, composer, 0b110000000000, 0b100)
                            // The Z2.a call is made only while expanded is true; when it is false
                            // nothing past the trigger is emitted.
                            if (expanded) {
                                // This builds a nested-scroll modifier on m_2.m from the
                                // I0.U_2.B(composer) value.
                                val nestedScroll =
                                    androidx.compose.ui.input.nestedscroll.a_2.a(m_2.m, I0.U_2.B(composer))
                                composer.Z(-1318154827)
                                invalid = composer.h(onSelect)
                                value = composer.N()
                                isEmpty = k_2.a
                                if (invalid || value === isEmpty) {
                                    // This dismiss callback depends only on onSelect, so it is
                                    // keyed on that alone.
                                    value = NavigationAction(5, onSelect)
                                    composer.k0(value)
                                }
                                // This local shadows the onDismiss field, which is why the content
                                // below reads this.onDismiss to reach the per-page callback.
                                val onDismiss = value as () -> Unit
                                composer.r(false)
                                // The drag handle is a shared value from PageSelectorLambdas, not
                                // rebuilt on each call.
                                val dropdownShape = PageSelectorLambdas.dragHandle
                                val onSelect2 = onSelect
                                val dropdownPages = itemList as List<*>
                                val dropdownContent2 =
                                    j_2.d(
                                        -693206837,
                                        ScreenSectionLambda(defaultPage as Participant, selectedPage as Participant, this.onDismiss as q5.b_2, onSelect2, dropdownPages, 1),
                                        composer,
                                    )
                                // The shape field is cast to q4_2 here, which only the mode 0
                                // constructor guarantees.
                                Z2.a(
                                    onDismiss,
                                    nestedScroll,
                                    shape as q4_2,
                                    0.0f,
                                    null,
                                    0L,
                                    0L,
                                    0.0f,
                                    0L,
                                    dropdownShape,
                                    null,
                                    null,
                                    dropdownContent2,
                                    composer,
                                    0x30000000,
                                    0b110000000,
                                )
                            }
                        }
                    } else {
                        // This else path is taken when the skip condition above holds.
                        composer.T()
                    }
                    Unit
                }
            1 ->
                run {
                    // Modes 1 and 2 share this flag handling; only the state type, the cache tag
                    // and the callback order differ.
                    val paddingValues = p1 as y.b0_2
                    val composer = p2 as o_2
                    val flags = (intValue as Number).toInt()
                    // Record whether the padding changed unless the caller already did
                    val changedFlags =
                        if ((flags and 0b110) == 0) flags or (if (composer.h(paddingValues)) 0b100 else 0b10) else flags
                    // Worked case: flags 0 with an unchanged padding gives 0b10, and 0b10 and
                    // 0b10011 is 0b10, not 0b10010, so the body runs; flags 0b10000 with the same
                    // padding gives 0b10010 and leaves the choice to composer.D().
                    if ((changedFlags and 0b10011) == 0b10010 && composer.D()) {
                        composer.T()
                    } else {
                        val paddingModifier =
                            androidx.compose.foundation.layout.a_2.h(
                                m_2.m,
                                paddingValues,
                            )
                        composer.Z(-830702252)
                        val invalid = composer.h(onSelect)
                        // Here pageItems is a () -> Unit, not a list, and its check joins the
                        // onSelect check in deciding whether to rebuild.
                        val pageIndex = composer.h(pageItems as () -> Unit)
                        var value: Any? = composer.N()
                        if (invalid or pageIndex || value === k_2.a) {
                            // Tag 6 marks the mode 1 variant of BooleanCallback; mode 2 passes 7
                            // with the same two captures.
                            value = BooleanCallback(onSelect, pageItems, 6)
                            composer.k0(value)
                        }
                        val onRefresh = value as () -> Unit
                        composer.r(false)
                        // This ScreenSectionLambda overload takes OverviewState and no tag, so the
                        // casts must match the mode 1 constructor's types.
                        val content =
                            j_2.d(
                                1461867985,
                                ScreenSectionLambda(itemList as r.D0_2, selectedPage as OverviewState, defaultPage as () -> Unit, onDismiss as q5.d, shape as () -> Unit),
                                composer,
                            )
                        // The expanded flag, the cached refresh callback and the padded modifier
                        // go to U.h.a alongside the content.
                        U.h.a(
                            expanded,
                            onRefresh,
                            paddingModifier,
                            null,
                            null,
                            null,
                            content,
                            composer,
                            0x180000,
                        )
                    }
                    Unit
                }
            else ->
                run {
                    val paddingValues = p1 as y.b0_2
                    val composer = p2 as o_2
                    val flags = (intValue as Number).toInt()
                    // Record whether the padding changed unless the caller already did
                    val changedFlags =
                        if ((flags and 0b110) == 0) flags or (if (composer.h(paddingValues)) 0b100 else 0b10) else flags
                    if ((changedFlags and 0b10011) == 0b10010 && composer.D()) {
                        composer.T()
                    } else {
                        val paddingModifier =
                            androidx.compose.foundation.layout.a_2.h(
                                m_2.m,
                                paddingValues,
                            )
                        composer.Z(628492413)
                        val invalid = composer.h(onSelect)
                        val pageIndex = composer.h(pageItems as () -> Unit)
                        var value: Any? = composer.N()
                        if (invalid or pageIndex || value === k_2.a) {
                            // Tag 7 is the only difference from the mode 1 refresh callback.
                            value = BooleanCallback(onSelect, pageItems, 7)
                            composer.k0(value)
                        }
                        val onRefresh = value as () -> Unit
                        composer.r(false)
                        // Unlike mode 1, onDismiss is passed before defaultPage, followed by the
                        // explicit tag 3.
                        val content =
                            j_2.d(
                                50771865,
                                ScreenSectionLambda(itemList as r.D0_2, selectedPage as KittySettingsState, onDismiss as q5.b_2, defaultPage as q5.b_2, shape as q5.b_2, 3),
                                composer,
                            )
                        U.h.a(
                            expanded,
                            onRefresh,
                            paddingModifier,
                            null,
                            null,
                            null,
                            content,
                            composer,
                            0x180000,
                        )
                    }
                    Unit
                }
        }

    /**
     * The mode 0 constructor stores pages as pageItems, items as itemList and selected as
     * selectedPage.
     */
    constructor(
        pages: List<Participant>,
        items: List<Participant>,
        selected: Participant,
        expanded: Boolean,
        onSelect: q5.b_2,
        shape: q4_2,
        defaultPage: Participant,
        onDismiss: q5.b_2,
    ) : this(
        0,
        expanded,
        onSelect,
        pages,
        items,
        selected,
        defaultPage,
        onDismiss,
        shape,
    )

    /**
     * This constructor fixes mode 2, and its KittySettingsState and q5.b_2 parameters are exactly
     * the types that branch casts to.
     */
    constructor(
        expanded: Boolean,
        onSelect: q5.b_2,
        pageItems: () -> Unit,
        itemList: r.D0_2,
        selectedPage: KittySettingsState,
        onDismiss: q5.b_2,
        defaultPage: q5.b_2,
        shape: q5.b_2,
    ) : this(
        2,
        expanded,
        onSelect,
        pageItems,
        itemList,
        selectedPage,
        defaultPage,
        onDismiss,
        shape,
    )

    /**
     * This constructor fixes mode 1, taking OverviewState together with a q5.d dismiss callback
     * and () -> Unit values for defaultPage and shape.
     */
    constructor(
        expanded: Boolean,
        onSelect: q5.b_2,
        pageItems: () -> Unit,
        itemList: r.D0_2,
        selectedPage: OverviewState,
        defaultPage: () -> Unit,
        onDismiss: q5.d,
        shape: () -> Unit,
    ) : this(
        1,
        expanded,
        onSelect,
        pageItems,
        itemList,
        selectedPage,
        defaultPage,
        onDismiss,
        shape,
    )
}
