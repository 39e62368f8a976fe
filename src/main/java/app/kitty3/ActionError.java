/*
 * Abstract base for action errors such as NetworkError and KittyNotFound; kotlinx serialization
 * goes through ActionErrorSerializer, and ActionErrorCompanion.serializer reads serializerLazy.
 */
package app.kitty3;

import V5.i_2;
import app.analytics.SerialDescriptorFactory;
import app.ui.ScreenScaffold;
import c5.h;

@kotlinx.serialization.Serializable(with = ActionErrorSerializer.class)
public abstract class ActionError {
    public static final ActionErrorCompanion Companion = new ActionErrorCompanion();
    public static final Object serializerLazy = ScreenScaffold.lazy(h.PUBLICATION, new SerialDescriptorFactory(20));
}
