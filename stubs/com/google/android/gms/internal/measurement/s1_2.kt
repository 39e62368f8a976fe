// Adapter: SQLDelight's Query factory (Query(identifier, queryKeys, driver, fileName, label, query, mapper)) under its renamed name (e); the same R8 class holds material-icons' Close (I) and the app's amount row (h), participants header (d) and add-entry type step (f), app.ui.RestartWidgets.
package com.google.android.gms.internal.measurement

import app.cash.sqldelight.Query
import app.cash.sqldelight.db.SqlCursor
import androidx.compose.material.icons.filled.Close

object s1_2 {
  @Suppress("UNCHECKED_CAST")
  @JvmStatic
  fun e(
    identifier: Int,
    queryKeys: Array<String>,
    driver: l2.h,
    fileName: String,
    label: String,
    query: String,
    mapper: Function1<*, *>,
  ): h2.c_2 = Query(identifier, queryKeys, driver.driver, fileName, label, query) { cursor: SqlCursor ->
    (mapper as (Any?) -> Any?)(cursor)!!
  }

  /** Icons.Filled.Close (the status area's cancel button). */
  @JvmStatic
  fun I(): v0.e_2 = v0.e_2(androidx.compose.material.icons.Icons.Filled.Close)

  // --- the app's widgets merged into the same renamed class, as decompiled Java calls them: the composer passed by
  // hand, then the compiler's changed flags (and default mask: bit 0 the modifier) ---

  /** The amount row (app.ui.RestartWidgets.AmountRow). */
  @JvmStatic
  fun h(
    modifier: modifiers.ComposeModifier?, first: Boolean, second: Boolean, title: String, subtitle: String, amount: Double,
    currency: app.model2.Currency, enabled: Boolean, onConfirm: Function0<*>, onCancel: Function0<*>,
    composer: runtime.UiComposer, changed: Int, defaults: Int,
  ) = (composer as W.o_2).runContent(0) {
    app.ui.RestartWidgets.AmountRow(
      if (defaults and 1 != 0) androidx.compose.ui.Modifier else modifier?.real ?: androidx.compose.ui.Modifier,
      first, second, title, subtitle, amount, currency, enabled, { onConfirm() }, { onCancel() },
    )
  }

  /** The overview's participants header (app.ui.RestartWidgets.ParticipantsHeader). */
  @JvmStatic
  fun d(
    modifier: androidx.compose.ui.Modifier, isArchived: Boolean, showLimitWarning: Boolean, showDefaultWeightsWarning: Boolean,
    showUpgradeHint: Boolean, count: Int, defaultWeightParticipants: List<*>, currency: app.model2.Currency, action: Any?,
    onUpgrade: Function0<*>, composer: runtime.UiComposer, changed: Int,
  ) = (composer as W.o_2).runContent(0) {
    app.ui.RestartWidgets.ParticipantsHeader(
      modifier, isArchived, showLimitWarning, showDefaultWeightsWarning, showUpgradeHint, count, defaultWeightParticipants,
      currency, action,
    ) { onUpgrade() }
  }

  /** The add-entry sub-graph's first step (app.ui.RestartWidgets.SelectEntryType); [onNavigate] is not read (what it gets is pinned down nowhere). */
  @JvmStatic
  fun f(
    viewModel: app.kitty.state.AddOrUpdateEntryViewModel, onNavigate: Function1<Any?, Any?>?, onSelected: Function0<*>,
    onBack: Function0<*>, composer: runtime.UiComposer, changed: Int,
  ) = (composer as W.o_2).runContent(0) { app.ui.RestartWidgets.SelectEntryType(viewModel, onSelected, onBack) }
}
