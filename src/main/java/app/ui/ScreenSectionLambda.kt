/*
 * Composes one of four screen sections from a single function object, reading its untyped fields
 * differently per variant. Variant 0 picks between outdated, maintenance, error and content
 * layouts around the receiver padding. Variant 1 shows a participant sheet, 2 lays out the
 * scrollable overview, and any other value lays out the scrollable settings list. Each branch
 * casts target, state and the three actions without checks, so callers must pass field types that
 * match the variant or the cast throws. Callbacks are built anew and handed to k0 only when h or j
 * returns true or N() returns the `empty` value; otherwise the object N() returned is used.
 */
package app.ui

import S.O3
import S.P4_2
import S.V4_2
import S.Z4_2
import S.a5_2
import S.k2_2
import android.content.Context
import app.callbacks.ForwardingCallback
import app.common.CommonUi
import app.components.KittyBanners
import app.components.KittyComponents
import app.details.SupportingTextLambda
import app.kitty.state.KittySettingsState
import app.kitty.state.OverviewState
import app.kitty3.ActionError
import app.kitty3.AppOutdated
import app.kitty3.MaintenanceMode
import app.model2.ActionLog
import app.model2.Participant
import app.compose.ComposeLambda
import app.settings.SettingsActionLambda
import app.settings.SettingsSingletons
import app.util.SharedHelpers
import com.google.android.gms.internal.measurement.V1_2
import com.google.android.gms.internal.measurement.s1_2
import com.google.android.gms.internal.measurement.s2_2
import com.google.android.gms.internal.measurement.u1_2

// One class serves several screen sections; `variant` selects which one is composed.
class ScreenSectionLambda(
    @JvmField val target: Any?,
    @JvmField val state: Any?,
    @JvmField val firstAction: Any?,
    @JvmField val secondAction: Any?,
    @JvmField val thirdAction: Any?,
    @JvmField val variant: Int,
) : (Any?, Any?, Any?) -> Unit {

    /**
     * Always sets variant 2 and reorders its arguments: onParticipantClick goes to firstAction,
     * onShowAll to secondAction and onUpgrade to thirdAction, which is where variant 2 reads them.
     * Swapping these positions would hand the wrong lambdas to s1_2.d, u1_2.h and UpgradeHint, or
     * fail their casts.
     */
    constructor(
        scrollState: r.D0_2,
        overviewState: OverviewState,
        onUpgrade: () -> Unit,
        onParticipantClick: Function2<*, *, *>,
        onShowAll: () -> Unit,
    ) : this(scrollState, overviewState, onParticipantClick, onShowAll, onUpgrade, 2)

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?) {
        val empty = W.k_2.a
        // Only 0, 1 and 2 have their own branch, and only variant 0 reads receiver; every other
        // variant value, such as 3 or 9, falls through to the settings section in else.
        when (variant) {
            0 -> {
                val innerPadding = receiver as y.b0_2
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                // The h(innerPadding) result is folded into dirty only when changed has neither
                // the 2 nor the 4 bit set. For example, changed = 0 becomes 4 if h returns true
                // and 2 otherwise, while changed = 6 stays 6. The skip test then needs dirty and
                // 0x13 to equal 18; changed = 16 with h false gives 18.
                val dirty = if ((6 and changed) == 0) changed or (if (composer.h(innerPadding)) 4 else 2) else changed
                if ((dirty and 0x13) == 18 && composer.D()) {
                    composer.T()
                } else {
                    // The checks run in a fixed order: AppOutdated, then MaintenanceMode, then an
                    // error without content, then content or the placeholder. A non-null error of
                    // any other kind is ignored whenever content is present.
                    val error = target as ActionError?
                    if (error is AppOutdated) {
                        composer.Z(-223476478)
                        // This branch casts secondAction to Context and never reads thirdAction,
                        // state or firstAction.
                        P4_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null,
                            e0.j_2.d(-1110342006, ScreenContent2(0, innerPadding, secondAction as Context), composer), composer, 12582918, 126)
                        composer.r(false)
                    } else {
                        val isMaintenance = error is MaintenanceMode
                        // thirdAction is cast only after the AppOutdated check and is shared by
                        // the maintenance and error layouts.
                        val onRetry = thirdAction as () -> Unit
                        if (isMaintenance) {
                            composer.Z(-222268935)
                            P4_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null,
                                e0.j_2.d(-825855565, ScreenContent2(1, innerPadding, onRetry), composer), composer, 12582918, 126)
                            composer.r(false)
                        } else {
                            val content = state as Function3<*, *, *, *>?
                            if (error != null && content == null) {
                                composer.Z(-219833389)
                                P4_2.a(androidx.compose.foundation.layout.c_2.c, null, 0L, 0L, 0.0f, 0.0f, null,
                                    e0.j_2.d(851167762, ComposeLambda(innerPadding, error, onRetry, 1), composer), composer, 12582918, 126)
                                composer.r(false)
                            } else {
                                composer.Z(-218501567)
                                // Two Z calls open here and both close below, whichever way
                                // content turns out: the r(false) after the let matches
                                // -1392521518, and the one after the placeholder check matches
                                // -218501567.
                                composer.Z(-1392521518)
                                // Only this last branch applies the firstAction modifier, combined
                                // with c_2.c through a0; the earlier branches pass c_2.c alone.
                                val modifier = firstAction as i0.p_2
                                // let yields Unit when content is non-null and null otherwise, so
                                // shown tells the check below whether content was composed. With
                                // no error and no content, DefaultScreenContent.placeholder is
                                // used.
                                val shown = content?.let {
                                    P4_2.a(modifier.a0(androidx.compose.foundation.layout.c_2.c), null, 0L, 0L, 0.0f,
                                        0.0f, null, e0.j_2.d(1358384927, ScreenContent2(it, innerPadding), composer), composer, 12582912,
                                        126)
                                    Unit
                                }
                                composer.r(false)
                                if (shown == null) {
                                    P4_2.a(modifier.a0(androidx.compose.foundation.layout.c_2.c), null, 0L, 0L, 0.0f,
                                        0.0f, null, DefaultScreenContent.placeholder, composer, 12582912, 126)
                                }
                                composer.r(false)
                            }
                        }
                    }
                }
            }

            1 -> {
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                // Here the skip test uses 0x11: changed = 16 or 18 gives 16 and allows T() when
                // D() is true, while 17 gives 17 and always composes.
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    composer.Z(1406907834)
                    val onFirst = firstAction as Function1<*, *>
                    // Kotlin's Boolean or does not short-circuit, so h runs for both onFirst and
                    // onSecond on every pass, even when the first call already returned true.
                    val firstChanged = composer.h(onFirst)
                    val onSecond = secondAction as Function1<*, *>
                    val invalid = firstChanged or composer.h(onSecond)
                    var callback = composer.N()
                    // ForwardingCallback is rebuilt with the current pair of lambdas when either h
                    // call returned true or N() returned the `empty` value; otherwise the object
                    // from N() becomes onSelect.
                    if (invalid || callback == empty) {
                        callback = ForwardingCallback(16, onFirst, onSecond)
                        composer.k0(callback)
                    }
                    val onSelect = callback as Function1<*, *>
                    composer.r(false)
                    val participants = thirdAction as List<*>
                    // target and state are both cast to Participant and passed in that order,
                    // followed by onSelect and the full participants list from thirdAction.
                    KittyComponents.ParticipantSheetContent(target as Participant, state as Participant, onSelect, participants, composer, 0)
                }
            }

            2 -> {
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    val baseModifier = i0.m_2.m
                    // target must be the r.D0_2 from the secondary constructor. Q2.h.K0 turns it
                    // into the modifier used for this bracket in place of baseModifier.
                    val scrollModifier = Q2.h.K0(baseModifier, target as r.D0_2, false, 14)
                    val measurePolicy = y.t_2.a(y.n_2.g(32f), i0.c_2.y, composer, 6)
                    val currentCompositeKeyHash = composer.P
                    val currentComposition = composer.n()
                    val modifier = i0.a_2.d(composer, scrollModifier)
                    val constructor = H0.j_2.b
                    // The bracket opens with d0, takes m(constructor) on the O path or n0
                    // otherwise, and then receives the measure policy, composition and modifier
                    // through W.b_2.w. The r(true) at the end of this branch pairs with this d0.
                    composer.d0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, measurePolicy, H0.j_2.f)
                    W.b_2.w(composer, currentComposition, H0.j_2.e)
                    val setCompositeKeyHash = H0.j_2.g
                    if (composer.O || composer.N() != currentCompositeKeyHash) {
                        s2_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    W.b_2.w(composer, modifier, H0.j_2.d)
                    val overviewState = state as OverviewState
                    val kitty = overviewState.kitty
                    // isArchived wins over upgradeRequired, so an archived kitty that also needs
                    // an upgrade shows only the V1_2.n banner. The third branch still calls Z and
                    // r(false) with its own key so that every path leaves the same bracket count.
                    if (kitty.isArchived) {
                        composer.Z(-2050613575)
                        V1_2.n(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.b(baseModifier,
                            1.0f), 16f, 0.0f, 2), composer, 6)
                        composer.r(false)
                    } else if (kitty.upgradeRequired) {
                        composer.Z(-2050606341)
                        KittyBanners.UpgradeRequiredBanner(androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.b(baseModifier,
                            1.0f), 16f, 0.0f, 2), composer, 6)
                        composer.r(false)
                    } else {
                        composer.Z(855905629)
                        composer.r(false)
                    }
                    val padding = 16f
                    // The summary gets the overview total together with the kitty's target amount,
                    // period bounds, base amount and currency. Its modifier is wrapped by b_2.a
                    // from the animation package.
                    val summaryModifier = androidx.compose.animation.b_2.a(androidx.compose.foundation.layout.a_2.k(baseModifier, padding,
                        0.0f, 2))
                    val overview = overviewState.overview
                    val total = overview.total
                    CommonUi.KittySummary(summaryModifier, total, kitty.targetAmount, kitty.periodStart, kitty.periodEnd,
                        kitty.baseAmount, kitty.currency, composer, 0)
                    // The Z/r(false) pair is emitted even when showUpgradeHint is false; only the
                    // UpgradeHint call itself is conditional. onUpgrade goes to UpgradeHint here
                    // and again to s1_2.d below.
                    composer.Z(-2050578588)
                    val showUpgradeHint = overviewState.showUpgradeHint
                    val onUpgrade = thirdAction as () -> Unit
                    if (showUpgradeHint) {
                        KittyComponents.UpgradeHint(6, composer,
                            androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.b(baseModifier,
                                1.0f), padding, 0.0f, 2), onUpgrade, kitty.remoteVersion)
                    }
                    composer.r(false)
                    val participantsModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding, 0.0f, 2)
                    // s1_2.d receives the participant count, the archive, limit, default-weights
                    // and upgrade flags, defaultWeightsParticipants from the overview, the
                    // currency, firstAction and onUpgrade.
                    val size = kitty.participants.size
                    s1_2.d(participantsModifier, kitty.isArchived, overviewState.showParticipantsLimitWarning,
                        overviewState.showDefaultWeightsWarning, overviewState.showUpgradeHint, size,
                        overview.defaultWeightsParticipants, kitty.currency, firstAction as Function2<*, *, *>, onUpgrade, composer, 6)
                    val listModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding, 0.0f, 2)
                    // The list gets the full participants list and secondAction, which the
                    // secondary constructor fills with onShowAll.
                    u1_2.h(listModifier, kitty.isArchived, overviewState.showUpgradeHint, kitty.participants,
                        secondAction as () -> Unit, composer, 6)
                    // A 64f element from c_2.c follows the list, and then r(true) matches the
                    // earlier d0.
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 64f))
                    composer.r(true)
                }
            }

            else -> {
                val composer = composerArg as W.o_2
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.D()) {
                    composer.T()
                } else {
                    // Uses the same bracket setup as variant 2, but with y.n_2.c and flag 0
                    // instead of y.n_2.g(32f) and 6. target must again be an r.D0_2.
                    val baseModifier = i0.m_2.m
                    val scrollModifier = Q2.h.K0(baseModifier, target as r.D0_2, false, 14)
                    val measurePolicy = y.t_2.a(y.n_2.c, i0.c_2.y, composer, 0)
                    val currentCompositeKeyHash = composer.P
                    val currentComposition = composer.n()
                    val modifier = i0.a_2.d(composer, scrollModifier)
                    val constructor = H0.j_2.b
                    composer.d0()
                    if (composer.O) {
                        composer.m(constructor)
                    } else {
                        composer.n0()
                    }
                    W.b_2.w(composer, measurePolicy, H0.j_2.f)
                    W.b_2.w(composer, currentComposition, H0.j_2.e)
                    val setCompositeKeyHash = H0.j_2.g
                    if (composer.O || composer.N() != currentCompositeKeyHash) {
                        s2_2.s(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKeyHash)
                    }
                    W.b_2.w(composer, modifier, H0.j_2.d)
                    // This Z/r(false) pair brackets the archived banner, which uses a_2.i with 16f
                    // rather than a_2.k as in the overview branch.
                    composer.Z(-1816383401)
                    val settingsState = state as KittySettingsState
                    if (settingsState.kitty.isArchived) {
                        V1_2.n(androidx.compose.foundation.layout.a_2.i(androidx.compose.foundation.layout.c_2.b(baseModifier,
                            1.0f), 16f), composer, 6)
                    }
                    composer.r(false)
                    val padding = 16f
                    val titleModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding, 0.0f, 2)
                    // The title and the history title both use the f field of the Z4_2 value read
                    // through l(a5_2.a).
                    val title = M6.d.S(2131689876, composer)
                    val typography = a5_2.a
                    V4_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer.l(typography) as Z4_2).f, composer, 48, 0, 65532)
                    val spacing = 8f
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
                    val kitty = settingsState.kitty
                    val archiveText: String
                    // archiveText comes from one of two numbers passed to M6.d.S, chosen by
                    // isArchived; each branch has its own Z key and r(false).
                    if (kitty.isArchived) {
                        composer.Z(-1816363197)
                        archiveText = M6.d.S(2131689744, composer)
                        composer.r(false)
                    } else {
                        composer.Z(-1816360144)
                        archiveText = M6.d.S(2131689874, composer)
                        composer.r(false)
                    }
                    composer.Z(-1816355545)
                    val onArchive = firstAction as Function1<*, *>
                    // The archive callback is rebuilt when h(onArchive) or j(settingsState)
                    // returns true, or when N() returns `empty`. The delete and history callbacks
                    // below follow the same rule with SettingsActionLambda tags 1 and 2 in place
                    // of 0.
                    val archiveChanged = composer.h(onArchive) or composer.j(settingsState)
                    var archiveCallback = composer.N()
                    if (archiveChanged || archiveCallback == empty) {
                        archiveCallback = SettingsActionLambda(onArchive, settingsState, 0)
                        composer.k0(archiveCallback)
                    }
                    val onArchiveClick = archiveCallback as () -> Unit
                    composer.r(false)
                    // onArchiveClick goes into foundation.a_2.d for the archive row modifier. The
                    // headline, icon and trailing slots come from SettingsSingletons, and
                    // archiveText is shown through TextContentLambda.
                    val archiveModifier = androidx.compose.foundation.a_2.d(baseModifier, false, null, onArchiveClick, 7)
                    k2_2.a(SettingsSingletons.archiveHeadline, archiveModifier, null,
                        e0.j_2.d(-2124845264, TextContentLambda(archiveText, 18), composer), SettingsSingletons.archiveIcon,
                        SettingsSingletons.archiveTrailing, null, 0.0f, 0.0f, composer, 224262, 452)
                    composer.Z(-1816325935)
                    // The delete row exists only while the kitty is not archived. The outer Z
                    // -1816325935 and its r(false) still run when the kitty is archived, which
                    // keeps the bracket count even.
                    if (!kitty.isArchived) {
                        composer.Z(-1816323707)
                        val onDelete = secondAction as Function1<*, *>
                        val deleteChanged = composer.h(onDelete) or composer.j(settingsState)
                        var deleteCallback = composer.N()
                        if (deleteChanged || deleteCallback == empty) {
                            deleteCallback = SettingsActionLambda(onDelete, settingsState, 1)
                            composer.k0(deleteCallback)
                        }
                        val onDeleteClick = deleteCallback as () -> Unit
                        composer.r(false)
                        val deleteModifier = androidx.compose.foundation.a_2.d(baseModifier, false, null, onDeleteClick, 7)
                        // Only the delete row passes colors, built from the s field of the g0_2
                        // value read through l(S.i0_2.a); the archive row passes null in that
                        // slot.
                        val colors = S.f2_2.a((composer.l(S.i0_2.a) as S.g0_2).s, composer, 495)
                        k2_2.a(SettingsSingletons.deleteHeadline, deleteModifier, null,
                            e0.j_2.d(1242336258, SupportingTextLambda(3, settingsState), composer), SettingsSingletons.deleteIcon,
                            SettingsSingletons.deleteTrailing, colors, 0.0f, 0.0f, composer, 224262, 388)
                    }
                    composer.r(false)
                    composer.Z(-1816277322)
                    val history = settingsState.history
                    // An empty history skips the title, entries, icon, button and spacers, but the
                    // bracketing Z -1816277322 and r(false) still run.
                    if (!history.isEmpty()) {
                        y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
                        val historyTitleModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding, 0.0f, 2)
                        V4_2.b(M6.d.S(2131689880, composer), historyTitleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, (composer.l(typography) as Z4_2).f, composer, 48, 0, 65532)
                        y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, padding))
                        composer.Z(-1816263173)
                        history.forEachIndexed { index, item ->
                            val entry = item as ActionLog
                            SharedHelpers.ExpenseDetailsCard(entry.title, entry.text, entry.insertedAt, composer, 0)
                            composer.Z(-1816254980)
                            // O3.g is called between entries, not after the last one. With three
                            // entries it follows indices 0 and 1 only, and a single entry gets
                            // none. The inner Z/r(false) pair runs for every entry.
                            if (index < history.lastIndex) {
                                O3.g(null, 0.0f, 0L, composer, 0, 7)
                            }
                            composer.r(false)
                        }
                        composer.r(false)
                        y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, spacing))
                        val buttonModifier = androidx.compose.foundation.layout.a_2.l(baseModifier, spacing, 0.0f, spacing, spacing, 2)
                        // The vector is built only while KittyComponents._history is null and is
                        // then stored there, so later passes reuse that object instead of
                        // rebuilding the path.
                        var historyIcon = KittyComponents._history
                        if (historyIcon == null) {
                            // The path commands below are fixed coordinate data. They are passed
                            // to v0.d.a with the fill before builder.b() produces the icon.
                            val builder = v0.d("Filled.History", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                            val fill = p0.J_2(p0.p_2.b)
                            val path = R5.c_2(6)
                            path.n(13.0f, 3.0f)
                            path.f(-4.97f, 0.0f, -9.0f, 4.03f, -9.0f, 9.0f)
                            path.l(1.0f, 12.0f)
                            path.m(3.89f, 3.89f)
                            path.m(0.07f, 0.14f)
                            path.l(9.0f, 12.0f)
                            path.l(6.0f, 12.0f)
                            path.f(0.0f, -3.87f, 3.13f, -7.0f, 7.0f, -7.0f)
                            path.r(7.0f, 3.13f, 7.0f, 7.0f)
                            path.r(-3.13f, 7.0f, -7.0f, 7.0f)
                            path.f(-1.93f, 0.0f, -3.68f, -0.79f, -4.94f, -2.06f)
                            path.m(-1.42f, 1.42f)
                            path.e(8.27f, 19.99f, 10.51f, 21.0f, 13.0f, 21.0f)
                            path.f(4.97f, 0.0f, 9.0f, -4.03f, 9.0f, -9.0f)
                            path.r(-4.03f, -9.0f, -9.0f, -9.0f)
                            path.d()
                            path.n(12.0f, 8.0f)
                            path.u(5.0f)
                            path.m(4.28f, 2.54f)
                            path.m(0.72f, -1.21f)
                            path.m(-3.5f, -2.08f)
                            path.l(13.5f, 8.0f)
                            path.l(12.0f, 8.0f)
                            path.d()
                            v0.d.a(builder, path.m, fill)
                            historyIcon = builder.b()
                            KittyComponents._history = historyIcon
                        }
                        composer.Z(-1816239170)
                        // In this branch thirdAction must be a one-argument function, unlike
                        // variant 0 where it is a no-argument lambda.
                        val onShowHistory = thirdAction as Function1<*, *>
                        val historyChanged = composer.h(onShowHistory) or composer.j(settingsState)
                        var historyCallback = composer.N()
                        if (historyChanged || historyCallback == empty) {
                            historyCallback = SettingsActionLambda(onShowHistory, settingsState, 2)
                            composer.k0(historyCallback)
                        }
                        val onHistoryClick = historyCallback as () -> Unit
                        composer.r(false)
                        // The final call receives a number, buttonModifier, the cached icon and
                        // onHistoryClick.
                        io.sentry.config.a_2.g(2131689879, buttonModifier, false, null, historyIcon, null, onHistoryClick, composer, 0, 44)
                    }
                    composer.r(false)
                    // A 64f element from c_2.c ends the settings section, and then r(true) matches
                    // d0.
                    y.g_2.a(composer, androidx.compose.foundation.layout.c_2.c(baseModifier, 64f))
                    composer.r(true)
                }
            }
        }
    }
}
