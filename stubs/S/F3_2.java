// Adapter: material3's OutlinedTextField (String value) under its renamed name, in its Compose-compiled form.
package S;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import e0.d;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class F3_2 {
    private F3_2() {
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder,
     * leadingIcon, trailingIcon, prefix, suffix, supportingText, isError, visualTransformation,
     * keyboardOptions, keyboardActions, singleLine, maxLines, minLines, interactionSource, shape, colors)
     * with the composer, three changed flags and the defaults mask, handed on as they come.
     */
    public static void b(String value, Function1<? super String, Unit> onValueChange, Modifier modifier, boolean enabled,
            boolean readOnly, TextStyle textStyle, d label, d placeholder, d leadingIcon, d trailingIcon, d prefix,
            d suffix, d supportingText, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, MutableInteractionSource interactionSource, Shape shape, Q4_2 colors, W.o_2 composer,
            int changed, int changed1, int changed2, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle,
                real(label), real(placeholder), real(leadingIcon), real(trailingIcon), real(prefix), real(suffix),
                real(supportingText), isError, visualTransformation, keyboardOptions, keyboardActions, singleLine,
                maxLines, minLines, interactionSource, shape, colors == null ? null : colors.real, composer.real,
                changed, changed1, changed2, defaults);
    }

    /** A slot's real composable lambda (a Function2 of the real composer and flags), or null. */
    @SuppressWarnings("unchecked")
    private static Function2<? super Composer, ? super Integer, Unit> real(d slot) {
        return slot == null ? null : (Function2<? super Composer, ? super Integer, Unit>) (Function2<?, ?, ?>) slot.real;
    }
}
