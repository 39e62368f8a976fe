/*
 * Builds the anchor text field of a dropdown inside scope C1_2. invoke first works out a dirty
 * mask from changed and the scope, and skips the body when that mask allows it. Otherwise it
 * builds the optional leading icon slot and resolves a full set of text field colours from theme
 * tokens, using defaults for any unspecified value. It then remembers one change callback, builds
 * the label and supporting text slots, and passes everything to F3_2.b. Every slot lambda is
 * wrapped by e0.j_2.d with a fixed integer.
 */
package app.ui

import S.C1_2
import S.F3_2
import S.Q4_2
import S.x3_2
import S.z1_2
import callbacks.ValueChangeCallbacks

/**
 * Holds the dropdown state as fields and is invoked with a scope, the composer and a changed mask;
 * selectedIndex and trigger reach the slots only through DropdownSlotContent.
 */
internal class ExposedDropdownContent(
    @JvmField val selectedIndex: Int?,
    @JvmField val expanded: Boolean,
    @JvmField val label: String,
    @JvmField val labelResId: Int,
    @JvmField val trigger: Int?,
) : (C1_2, W.o_2, Int) -> Unit {
    override fun invoke(scope: C1_2, composer: W.o_2, changed: Int) {
        // When bits 6 of changed are clear, bit 8 chooses between composer.h and composer.j to
        // test the scope, and a true result adds 4, otherwise 2. E.g. changed = 0 with h returning
        // true gives dirty = 4.
        val dirty = if ((changed and 6) == 0) {
            changed or (if (if ((changed and 8) == 0) composer.h(scope) else composer.j(scope)) 4 else 2)
        } else {
            changed
        }
        // The skip test masks dirty with 0x13 and needs exactly 18; dirty = 4 from the example
        // gives 4, so the body runs.
        if ((dirty and 0x13) == 18 && composer.D()) {
            composer.T()
        } else {
            val anchorModifier = androidx.compose.foundation.layout.c_2.b(C1_2.a(scope), 1.0f)
            composer.Z(1179340393)
            // The leading icon slot exists only while expanded is true; when collapsed, null goes
            // to F3_2.b in its place, still inside the Z and r(false) pair.
            val leadingIcon = if (expanded) {
                e0.j_2.d(-1540768549, DropdownSlotContent(selectedIndex, 0), composer)
            } else {
                null
            }
            composer.r(false)
            val menuDefaults = z1_2.a
            // Theme colors; 16L is the unspecified color and falls back to the defaults below
            val focusedTextColor = S.i0_2.e(V.t_2.t, composer)
            val unfocusedTextColor = S.i0_2.e(V.t_2.y, composer)
            val disabledTextBase = S.i0_2.e(V.t_2.h_2, composer)
            // Each disabled colour comes from p0.p_2.b applied to a separate token and the base
            // colour. The focused, unfocused and error colours use their token colour directly.
            val disabledTextColor = p0.p_2.b(V.t_2.a, disabledTextBase)
            val errorTextColor = S.i0_2.e(V.t_2.o, composer)
            val containerColor = p0.p_2.g
            val cursorColor = S.i0_2.e(V.t_2.g, composer)
            val errorCursorColor = S.i0_2.e(V.t_2.n, composer)
            // selectionColors is null when composer.l yields null, and then defaults.k is used for
            // the selection colours.
            val selectionColors = composer.l(M.c0_2.a) as M.b0_2?
            val focusedIndicatorColor = S.i0_2.e(V.t_2.w, composer)
            val unfocusedIndicatorColor = S.i0_2.e(V.t_2.B, composer)
            val disabledIndicatorBase = S.i0_2.e(V.t_2.k, composer)
            val disabledIndicatorColor = p0.p_2.b(V.t_2.d, disabledIndicatorBase)
            val errorIndicatorColor = S.i0_2.e(V.t_2.r, composer)
            val focusedLeadingIconColor = S.i0_2.e(V.t_2.v, composer)
            val unfocusedLeadingIconColor = S.i0_2.e(V.t_2.A, composer)
            val disabledLeadingIconBase = S.i0_2.e(V.t_2.j, composer)
            val disabledLeadingIconColor = p0.p_2.b(V.t_2.c, disabledLeadingIconBase)
            val errorLeadingIconColor = S.i0_2.e(V.t_2.q, composer)
            val focusedTrailingIconColor = S.i0_2.e(V.t_2.x, composer)
            val unfocusedTrailingIconColor = S.i0_2.e(V.t_2.D, composer)
            val disabledTrailingIconBase = S.i0_2.e(V.t_2.m, composer)
            val disabledTrailingIconColor = p0.p_2.b(V.t_2.f, disabledTrailingIconBase)
            val errorTrailingIconColor = S.i0_2.e(V.t_2.s, composer)
            val focusedLabelColor = S.i0_2.e(V.t_2.u, composer)
            val unfocusedLabelColor = S.i0_2.e(V.t_2.z, composer)
            val disabledLabelBase = S.i0_2.e(V.t_2.i, composer)
            val disabledLabelColor = p0.p_2.b(V.t_2.b, disabledLabelBase)
            val errorLabelColor = S.i0_2.e(V.t_2.p, composer)
            // Placeholder, prefix and suffix share one token for their focused, unfocused and
            // error colours, and disabledToken with disabledAlpha for their disabled colour.
            val placeholderToken = V.t_2.C
            val focusedPlaceholderColor = S.i0_2.e(placeholderToken, composer)
            val unfocusedPlaceholderColor = S.i0_2.e(placeholderToken, composer)
            val disabledToken = V.t_2.l
            val disabledPlaceholderBase = S.i0_2.e(disabledToken, composer)
            val disabledAlpha = V.t_2.e
            val disabledPlaceholderColor = p0.p_2.b(disabledAlpha, disabledPlaceholderBase)
            val errorPlaceholderColor = S.i0_2.e(placeholderToken, composer)
            val focusedPrefixColor = S.i0_2.e(placeholderToken, composer)
            val unfocusedPrefixColor = S.i0_2.e(placeholderToken, composer)
            val disabledPrefixColor = p0.p_2.b(disabledAlpha, S.i0_2.e(disabledToken, composer))
            val errorPrefixColor = S.i0_2.e(placeholderToken, composer)
            val focusedSuffixColor = S.i0_2.e(placeholderToken, composer)
            val unfocusedSuffixColor = S.i0_2.e(placeholderToken, composer)
            val disabledSuffixColor = p0.p_2.b(disabledAlpha, S.i0_2.e(disabledToken, composer))
            val errorSuffixColor = S.i0_2.e(placeholderToken, composer)
            val textFieldDefaults = x3_2.a
            // Container and supporting text each use one fixed colour, p0.p_2.g and p0.p_2.h_2,
            // for all four states unless that colour equals 16L.
            val supportingTextColor = p0.p_2.h_2
            // defaults comes from the composer's S.g0_2 value and supplies a colour only where the
            // resolved token value equals 16L.
            val defaults = x3_2.d(composer.l(S.i0_2.a) as S.g0_2, composer)
            // Each state resolves on its own, and the == 16L and != 16L forms choose the same way.
            // E.g. a focusedTextColor of 16L takes defaults.a, and any other value is kept.
            val focusedText = if (focusedTextColor == 16L) defaults.a else focusedTextColor
            val unfocusedText = if (unfocusedTextColor == 16L) defaults.b else unfocusedTextColor
            val disabledText = if (disabledTextColor == 16L) defaults.c else disabledTextColor
            val errorText = if (errorTextColor == 16L) defaults.d else errorTextColor
            val focusedContainer = if (containerColor != 16L) containerColor else defaults.e
            val unfocusedContainer = if (containerColor != 16L) containerColor else defaults.f
            val disabledContainer = if (containerColor != 16L) containerColor else defaults.g
            val errorContainer = if (containerColor != 16L) containerColor else defaults.h
            val cursor = if (cursorColor != 16L) cursorColor else defaults.i
            val errorCursor = if (errorCursorColor != 16L) errorCursorColor else defaults.j
            val textSelectionColors = if (selectionColors == null) defaults.k else selectionColors
            val focusedIndicator = if (focusedIndicatorColor != 16L) focusedIndicatorColor else defaults.l
            val unfocusedIndicator = if (unfocusedIndicatorColor == 16L) defaults.m else unfocusedIndicatorColor
            val disabledIndicator = if (disabledIndicatorColor == 16L) defaults.n else disabledIndicatorColor
            val errorIndicator = if (errorIndicatorColor != 16L) errorIndicatorColor else defaults.o
            val focusedLeadingIcon = if (focusedLeadingIconColor != 16L) focusedLeadingIconColor else defaults.p
            val unfocusedLeadingIcon =
                if (unfocusedLeadingIconColor != 16L) unfocusedLeadingIconColor else defaults.q
            val disabledLeadingIcon = if (disabledLeadingIconColor != 16L) disabledLeadingIconColor else defaults.r
            val errorLeadingIcon = if (errorLeadingIconColor != 16L) errorLeadingIconColor else defaults.s
            val focusedTrailingIcon = if (focusedTrailingIconColor != 16L) focusedTrailingIconColor else defaults.t
            val unfocusedTrailingIcon =
                if (unfocusedTrailingIconColor != 16L) unfocusedTrailingIconColor else defaults.u
            val disabledTrailingIcon =
                if (disabledTrailingIconColor != 16L) disabledTrailingIconColor else defaults.v
            val errorTrailingIcon = if (errorTrailingIconColor != 16L) errorTrailingIconColor else defaults.w
            val focusedLabel = if (focusedLabelColor != 16L) focusedLabelColor else defaults.x
            val unfocusedLabel = if (unfocusedLabelColor != 16L) unfocusedLabelColor else defaults.y
            val disabledLabel = if (disabledLabelColor != 16L) disabledLabelColor else defaults.z
            val errorLabel = if (errorLabelColor != 16L) errorLabelColor else defaults.A
            val focusedPlaceholder = if (focusedPlaceholderColor != 16L) focusedPlaceholderColor else defaults.B
            val unfocusedPlaceholder = if (unfocusedPlaceholderColor != 16L) unfocusedPlaceholderColor else defaults.C
            val disabledPlaceholder = if (disabledPlaceholderColor != 16L) disabledPlaceholderColor else defaults.D
            val errorPlaceholder = if (errorPlaceholderColor != 16L) errorPlaceholderColor else defaults.E
            val focusedSupportingText = if (supportingTextColor != 16L) supportingTextColor else defaults.F
            val unfocusedSupportingText = if (supportingTextColor != 16L) supportingTextColor else defaults.G
            val disabledSupportingText = if (supportingTextColor != 16L) supportingTextColor else defaults.H
            val errorSupportingText = if (supportingTextColor != 16L) supportingTextColor else defaults.I
            val focusedPrefix = if (focusedPrefixColor != 16L) focusedPrefixColor else defaults.J
            val unfocusedPrefix = if (unfocusedPrefixColor != 16L) unfocusedPrefixColor else defaults.K
            val disabledPrefix = if (disabledPrefixColor != 16L) disabledPrefixColor else defaults.L
            val errorPrefix = if (errorPrefixColor != 16L) errorPrefixColor else defaults.M
            val focusedSuffix = if (focusedSuffixColor != 16L) focusedSuffixColor else defaults.N
            val unfocusedSuffix = if (unfocusedSuffixColor != 16L) unfocusedSuffixColor else defaults.O
            val disabledSuffix = if (disabledSuffixColor == 16L) defaults.P else disabledSuffixColor
            val errorSuffix = if (errorSuffixColor == 16L) defaults.Q else errorSuffixColor
            // Q4_2 takes the 43 colours by position, so their order here has to follow its
            // parameters. The groups are text, container, cursor, selection, indicator, leading
            // icon, trailing icon, label, placeholder, supporting text, prefix and suffix.
            val colors = Q4_2(
                focusedText, unfocusedText, disabledText, errorText, focusedContainer, unfocusedContainer,
                disabledContainer, errorContainer, cursor, errorCursor, textSelectionColors, focusedIndicator,
                unfocusedIndicator, disabledIndicator, errorIndicator, focusedLeadingIcon, unfocusedLeadingIcon,
                disabledLeadingIcon, errorLeadingIcon, focusedTrailingIcon, unfocusedTrailingIcon,
                disabledTrailingIcon, errorTrailingIcon, focusedLabel, unfocusedLabel, disabledLabel, errorLabel,
                focusedPlaceholder, unfocusedPlaceholder, disabledPlaceholder, errorPlaceholder,
                focusedSupportingText, unfocusedSupportingText, disabledSupportingText, errorSupportingText,
                focusedPrefix, unfocusedPrefix, disabledPrefix, errorPrefix, focusedSuffix, unfocusedSuffix,
                disabledSuffix, errorSuffix
            )
            composer.Z(1179334785)
            // The callback is built only when composer.N() returns W.k_2.a, and is then stored
            // with composer.k0; in any other case the value from composer.N() is used as it is.
            var remembered: Any? = composer.N()
            if (remembered === W.k_2.a) {
                remembered = ValueChangeCallbacks(6)
                composer.k0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onValueChange = remembered as (String) -> Unit
            composer.r(false)
            // Label and supporting text slots are always built. labelResId feeds
            // DropdownLabelContent, and trigger feeds DropdownSlotContent with kind 1, unlike the
            // leading icon's kind 0.
            val labelContent = e0.j_2.d(-2140735012, DropdownLabelContent(labelResId, 0), composer)
            val supportingText = e0.j_2.d(1119863017, DropdownSlotContent(trigger, 1), composer)
            // F3_2.b receives label first, then the remembered handler, anchorModifier, expanded,
            // true, the three slots and colors; the trailing integers are passed unchanged.
            F3_2.b(
                label, onValueChange, anchorModifier, expanded, true, null, labelContent, null, leadingIcon,
                null, null, null, supportingText, false, null, null, null, false, 0, 0, null, null, colors,
                composer, 1597488, 384, 0, 4189856
            )
        }
    }
}
