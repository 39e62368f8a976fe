package app.kitty.state;

import common.ScreenScaffold;
import serialization.Serializable;
import util.LazyMode;

/**
 * Base of back states. NavBackCompanion.serializer reads the lazySerializer holder declared here.
 */
@Serializable
public abstract class NavBackBase implements NavigationState {

    public static final NavBackCompanion Companion = new NavBackCompanion();

    public static final Object lazySerializer = ScreenScaffold.lazy(LazyMode.PUBLICATION, new SerializerSupplier(4));
}
