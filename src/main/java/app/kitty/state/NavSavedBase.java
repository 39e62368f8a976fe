/*
 * Abstract serializable navigation state whose Companion, a NavSessionCompanion, returns the
 * serializer held in lazySerializer.
 */
package app.kitty.state;

import common.ScreenScaffold;
import serialization.Serializable;
import util.LazyMode;

@Serializable
public abstract class NavSavedBase implements NavigationState {

    public static final NavSessionCompanion Companion = new NavSessionCompanion();

    public static final Object lazySerializer = ScreenScaffold.lazy(LazyMode.PUBLICATION, new SerializerSupplier(1));
}
