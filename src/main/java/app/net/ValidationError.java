/*
 * Abstract base of the validation errors, serialized with NetValidationErrorSerializer.
 * ValidationErrorCompanion reads lazySerializer, which Q2.h.r0 makes from
 * SealedDescriptorSupplier(16).
 */
package app.net;

import V5.i_2;

import app.kitty3.SealedDescriptorSupplier;
import app.util2.h;

@kotlinx.serialization.Serializable(with = NetValidationErrorSerializer.class)
public abstract class ValidationError {
    public static final ValidationErrorCompanion Companion = new ValidationErrorCompanion();
    public static final Object lazySerializer = Q2.h.r0(h.PUBLICATION, new SealedDescriptorSupplier(16));
}
