/*
 * Abstract base for input errors such as AmountRequired, apart from ActionError; kotlinx
 * serialization uses ValidationErrorSerializer, and the companion reads serializerLazy.
 */
package app.kitty3;

import V5.i_2;
import app.ui.ScreenScaffold;
import c5.h;

@kotlinx.serialization.Serializable(with = ValidationErrorSerializer.class)
public abstract class ValidationError {
    public static final ValidationErrorCompanion Companion = new ValidationErrorCompanion();
    public static final Object serializerLazy = ScreenScaffold.lazy(h.PUBLICATION, new SealedDescriptorSupplier(3));
}
