/*
 * Turns a currency code into a display name and draws the currency field that opens a bottom sheet
 * for picking another one. getCurrencyName checks the app's own string resources first and, for
 * any code it does not list, asks android.icu Currency for the name in the given locale;
 * CurrencySelector and CurrencyList both use it. The selector keeps an expanded flag: the field's
 * expand handler drives it, the sheet is composed only while it is true, and the sheet content is
 * handed setExpanded, the scope and the sheet state. The file annotations place these functions in
 * the shared UiHelpersKt class, so every part must keep the same JvmName.
 */
@file:JvmName("UiHelpersKt")
@file:JvmMultifileClass

package app.kitty.ui

import android.content.Context
import android.icu.util.Currency
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import app.R
import components.CurrencyDropdownSingletons
import components.CurrencyFieldContent
import components.CurrencySheetContent
import components.DismissLambda
import components.ExpandedChangeLambda
import java.util.Locale
import model.CurrencyInfo

// The currency names and the currency field with its bottom sheet (moved here from UiHelpersKt.kt).

fun getCurrencyName(context: Context, locale: Locale, currencyCode: String) =
    when (currencyCode) {
        "AED" -> context.getString(R.string.currency_aed)
        "AFN" -> context.getString(R.string.currency_afn)
        "ALL" -> context.getString(R.string.currency_all)
        "AMD" -> context.getString(R.string.currency_amd)
        "ARS" -> context.getString(R.string.currency_ars)
        "AUD" -> context.getString(R.string.currency_aud)
        "AZN" -> context.getString(R.string.currency_azn)
        "BAM" -> context.getString(R.string.currency_bam)
        "BBD" -> context.getString(R.string.currency_bbd)
        "BDT" -> context.getString(R.string.currency_bdt)
        "BHD" -> context.getString(R.string.currency_bhd)
        "BGN" -> context.getString(R.string.currency_bgn)
        "BIF" -> context.getString(R.string.currency_bif)
        "BND" -> context.getString(R.string.currency_bnd)
        "BOB" -> context.getString(R.string.currency_bob)
        "BRL" -> context.getString(R.string.currency_brl)
        "BWP" -> context.getString(R.string.currency_bwp)
        "BZD" -> context.getString(R.string.currency_bzd)
        "BYN" -> context.getString(R.string.currency_byn)
        "BYR" -> context.getString(R.string.currency_byr)
        "CAD" -> context.getString(R.string.currency_cad)
        "CDF" -> context.getString(R.string.currency_cdf)
        "CHF" -> context.getString(R.string.currency_chf)
        "RMB" -> context.getString(R.string.currency_rmb)
        "CLP" -> context.getString(R.string.currency_clp)
        "COP" -> context.getString(R.string.currency_cop)
        "KMF" -> context.getString(R.string.currency_kmf)
        "CVE" -> context.getString(R.string.currency_cve)
        "CRC" -> context.getString(R.string.currency_crc)
        "HRK" -> context.getString(R.string.currency_hrk)
        "CZK" -> context.getString(R.string.currency_czk)
        "DKK" -> context.getString(R.string.currency_dkk)
        "DJF" -> context.getString(R.string.currency_djf)
        "DOP" -> context.getString(R.string.currency_dop)
        "DZD" -> context.getString(R.string.currency_dzd)
        "EEK" -> context.getString(R.string.currency_eek)
        "EGP" -> context.getString(R.string.currency_egp)
        "ETB" -> context.getString(R.string.currency_etb)
        "EUR" -> context.getString(R.string.currency_eur)
        "FJD" -> context.getString(R.string.currency_fjd)
        "GBP" -> context.getString(R.string.currency_gbp)
        "GMD" -> context.getString(R.string.currency_gmd)
        "GEL" -> context.getString(R.string.currency_gel)
        "GHS" -> context.getString(R.string.currency_ghs)
        "GTQ" -> context.getString(R.string.currency_gtq)
        "GNF" -> context.getString(R.string.currency_gnf)
        "HKD" -> context.getString(R.string.currency_hkd)
        "HNL" -> context.getString(R.string.currency_hnl)
        "HUF" -> context.getString(R.string.currency_huf)
        "ISK" -> context.getString(R.string.currency_isk)
        "IDR" -> context.getString(R.string.currency_idr)
        "INR" -> context.getString(R.string.currency_inr)
        "IRR" -> context.getString(R.string.currency_irr)
        "IQD" -> context.getString(R.string.currency_iqd)
        "ILS" -> context.getString(R.string.currency_ils)
        "JMD" -> context.getString(R.string.currency_jmd)
        "JPY" -> context.getString(R.string.currency_jpy)
        "JOD" -> context.getString(R.string.currency_jod)
        "KZT" -> context.getString(R.string.currency_kzt)
        "KES" -> context.getString(R.string.currency_kes)
        "KWD" -> context.getString(R.string.currency_kwd)
        "KGS" -> context.getString(R.string.currency_kgs)
        "KHR" -> context.getString(R.string.currency_khr)
        "KRW" -> context.getString(R.string.currency_krw)
        "LBP" -> context.getString(R.string.currency_lbp)
        "LKR" -> context.getString(R.string.currency_lkr)
        "LTL" -> context.getString(R.string.currency_ltl)
        "LVL" -> context.getString(R.string.currency_lvl)
        "LYD" -> context.getString(R.string.currency_lyd)
        "MOP" -> context.getString(R.string.currency_mop)
        "MGA" -> context.getString(R.string.currency_mga)
        "MKD" -> context.getString(R.string.currency_mkd)
        "MYR" -> context.getString(R.string.currency_myr)
        "MUR" -> context.getString(R.string.currency_mur)
        "MXN" -> context.getString(R.string.currency_mxn)
        "MDL" -> context.getString(R.string.currency_mdl)
        "MAD" -> context.getString(R.string.currency_mad)
        "MMK" -> context.getString(R.string.currency_mmk)
        "MZN" -> context.getString(R.string.currency_mzn)
        "NAD" -> context.getString(R.string.currency_nad)
        "NPR" -> context.getString(R.string.currency_npr)
        "NZD" -> context.getString(R.string.currency_nzd)
        "NIO" -> context.getString(R.string.currency_nio)
        "NGN" -> context.getString(R.string.currency_ngn)
        "NOK" -> context.getString(R.string.currency_nok)
        "OMR" -> context.getString(R.string.currency_omr)
        "PKR" -> context.getString(R.string.currency_pkr)
        "PAB" -> context.getString(R.string.currency_pab)
        "PYG" -> context.getString(R.string.currency_pyg)
        "PEN" -> context.getString(R.string.currency_pen)
        "PHP" -> context.getString(R.string.currency_php)
        "PLN" -> context.getString(R.string.currency_pln)
        "QAR" -> context.getString(R.string.currency_qar)
        "RON" -> context.getString(R.string.currency_ron)
        "RUB" -> context.getString(R.string.currency_rub)
        "RWF" -> context.getString(R.string.currency_rwf)
        "SAR" -> context.getString(R.string.currency_sar)
        "RSD" -> context.getString(R.string.currency_rsd)
        "SGD" -> context.getString(R.string.currency_sgd)
        "SOS" -> context.getString(R.string.currency_sos)
        "ZAR" -> context.getString(R.string.currency_zar)
        "SDG" -> context.getString(R.string.currency_sdg)
        "SEK" -> context.getString(R.string.currency_sek)
        "SYP" -> context.getString(R.string.currency_syp)
        "TWD" -> context.getString(R.string.currency_twd)
        "TZS" -> context.getString(R.string.currency_tzs)
        "THB" -> context.getString(R.string.currency_thb)
        "TND" -> context.getString(R.string.currency_tnd)
        "TOP" -> context.getString(R.string.currency_top)
        "TTD" -> context.getString(R.string.currency_ttd)
        "TRY" -> context.getString(R.string.currency_try)
        "UGX" -> context.getString(R.string.currency_ugx)
        "UAH" -> context.getString(R.string.currency_uah)
        "USD" -> context.getString(R.string.currency_usd)
        "UYU" -> context.getString(R.string.currency_uyu)
        "UZS" -> context.getString(R.string.currency_uzs)
        "VEF" -> context.getString(R.string.currency_vef)
        "VND" -> context.getString(R.string.currency_vnd)
        "XAF" -> context.getString(R.string.currency_xaf)
        "XOF" -> context.getString(R.string.currency_xof)
        "XPF" -> context.getString(R.string.currency_xpf)
        "YER" -> context.getString(R.string.currency_yer)
        "ZMW" -> context.getString(R.string.currency_zmw)
        else -> Currency.getInstance(currencyCode).getDisplayName(locale)
    }

/**
 * label and supportingText are Ints passed unchanged to the field content, and label also to the
 * sheet content. showCodeOnly trims the shown text to the code, and enabled reaches the expand
 * handler and the field.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CurrencySelector(
    modifier: Modifier,
    label: Int,
    supportingText: Int? = null,
    showCodeOnly: Boolean = false,
    enabled: Boolean = true,
    selectedCurrency: CurrencyInfo,
    onCurrencyChange: (CurrencyInfo) -> Unit,
    currencies: List<CurrencyInfo>
) {
    // Remembered, so it survives recomposition but starts closed each time the selector enters
    // composition.
    val (expanded, setExpanded) = remember { mutableStateOf(false) }
    // skipPartiallyExpanded makes the sheet open straight to full height, with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Read on every composition, so the name follows whatever default locale is set when the
    // selector recomposes.
    val locale = Locale.getDefault()
    val context = LocalContext.current
    val code = selectedCurrency.code
    // Listed codes come from the app's strings rather than ICU, so their names follow the app's
    // translations.
    val currencyName = getCurrencyName(context, locale, code)
    val iconRes = getCurrencyIconRes(code)
    // Handed to the sheet content; coroutines launched in it are cancelled when the selector
    // leaves composition.
    val scope = rememberCoroutineScope()
    // For example, a name "Euro" with code EUR gives "Euro - EUR", or just "EUR" when showCodeOnly
    // is set.
    val displayText = if (!showCodeOnly) "$currencyName - $code" else code
    // Keyed on enabled as well, so flipping enabled builds a new handler that sees the current
    // value.
    val onExpandedChange = remember(enabled, setExpanded) { ExpandedChangeLambda(enabled, setExpanded) }
    // Its content is only the field; the choices live in the bottom sheet below, not in a
    // dropdown.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
        content = { CurrencyFieldContent(iconRes, enabled, displayText, label, supportingText) }
    )
    // The sheet exists only while expanded, so closing it removes it from composition; sheetState
    // is remembered above and outlives that.
    if (expanded) {
        // Keyed on the setter, so one handler is kept while setExpanded stays the same.
        val onDismissRequest = remember(setExpanded) { DismissLambda(0, setExpanded) }
        // The interop connection passes nested scroll events on to an enclosing Android View that
        // supports nested scrolling.
        ModalBottomSheet(
            onDismissRequest = onDismissRequest,
            modifier = Modifier.nestedScroll(rememberNestedScrollInteropConnection()),
            sheetState = sheetState,
            dragHandle = CurrencyDropdownSingletons.dragHandle,
            content = { CurrencySheetContent(currencies, selectedCurrency, onCurrencyChange, scope, sheetState, setExpanded, label) }
        )
    }
}

/**
 * [CurrencySelector] as the decompiled restart lambda app.ui.SliderAction re-runs it: the composer passed by
 * hand, [defaults] the mask of the arguments left to their defaults (supportingText, showCodeOnly, enabled).
 */
@Suppress("UNCHECKED_CAST")
fun CurrencySelector(
    modifier: Modifier, label: Int, supportingText: Int?, showCodeOnly: Boolean, enabled: Boolean,
    selectedCurrency: CurrencyInfo, onCurrencyChange: Function1<Any?, Any?>, currencies: List<*>,
    composer: runtime.Composer, changed: Int, defaults: Int,
) {
    // Each bit of defaults restores one default: 4 sets supportingText to null, 8 forces
    // showCodeOnly to false, and 16 forces enabled to true. With defaults = 20 and enabled =
    // false, supportingText becomes null, showCodeOnly keeps the passed value and enabled becomes
    // true. The currencies list must hold only CurrencyInfo.
    val content: @Composable () -> Unit = {
        CurrencySelector(
            modifier, label, if (defaults and 4 != 0) null else supportingText, defaults and 8 == 0 && showCodeOnly,
            defaults and 16 != 0 || enabled, selectedCurrency, { onCurrencyChange(it) }, currencies as List<CurrencyInfo>,
        )
    }
    (composer as W.o_2).runContent(changed and 1, content)
}
