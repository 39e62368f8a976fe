// Adapter: material3's OutlinedAutocompleteTokens (the exposed dropdown's outlined field tokens) under its renamed name.
package V;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.OutlinedAutocompleteTokens;

/** The colour tokens (read through S.i0_2.e) and the disabled opacities the field's colours use. */
public final class t_2 {
    private t_2() {
    }

    private static final OutlinedAutocompleteTokens T = OutlinedAutocompleteTokens.INSTANCE;

    public static final float a = T.getFieldDisabledInputTextOpacity();
    public static final float b = T.getFieldDisabledLabelTextOpacity();
    public static final float c = T.getTextFieldDisabledLeadingIconOpacity();
    public static final float d = T.getTextFieldDisabledOutlineOpacity();
    public static final float e = T.getFieldDisabledSupportingTextOpacity();
    public static final float f = T.getTextFieldDisabledTrailingIconOpacity();
    public static final ColorSchemeKeyTokens g = T.getTextFieldCaretColor();
    public static final ColorSchemeKeyTokens h_2 = T.getFieldDisabledInputTextColor();
    public static final ColorSchemeKeyTokens i = T.getFieldDisabledLabelTextColor();
    public static final ColorSchemeKeyTokens j = T.getTextFieldDisabledLeadingIconColor();
    public static final ColorSchemeKeyTokens k = T.getTextFieldDisabledOutlineColor();
    public static final ColorSchemeKeyTokens l = T.getFieldDisabledSupportingTextColor();
    public static final ColorSchemeKeyTokens m = T.getTextFieldDisabledTrailingIconColor();
    public static final ColorSchemeKeyTokens n = T.getTextFieldErrorFocusCaretColor();
    public static final ColorSchemeKeyTokens o = T.getFieldErrorInputTextColor();
    public static final ColorSchemeKeyTokens p = T.getFieldErrorLabelTextColor();
    public static final ColorSchemeKeyTokens q = T.getTextFieldErrorLeadingIconColor();
    public static final ColorSchemeKeyTokens r = T.getTextFieldErrorOutlineColor();
    public static final ColorSchemeKeyTokens s = T.getTextFieldErrorTrailingIconColor();
    public static final ColorSchemeKeyTokens t = T.getFieldFocusInputTextColor();
    public static final ColorSchemeKeyTokens u = T.getFieldFocusLabelTextColor();
    public static final ColorSchemeKeyTokens v = T.getTextFieldFocusLeadingIconColor();
    public static final ColorSchemeKeyTokens w = T.getTextFieldFocusOutlineColor();
    public static final ColorSchemeKeyTokens x = T.getTextFieldFocusTrailingIconColor();
    public static final ColorSchemeKeyTokens y = T.getFieldInputTextColor();
    public static final ColorSchemeKeyTokens z = T.getFieldLabelTextColor();
    public static final ColorSchemeKeyTokens A = T.getTextFieldLeadingIconColor();
    public static final ColorSchemeKeyTokens B = T.getTextFieldOutlineColor();
    public static final ColorSchemeKeyTokens C = T.getFieldSupportingTextColor();
    public static final ColorSchemeKeyTokens D = T.getTextFieldTrailingIconColor();
}
