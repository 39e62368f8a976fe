/*
 * Abstract serializable navigation state whose Companion, a NavLeafCompanion, returns the
 * serializer that is built from a SealedDescriptorSupplier and held in lazySerializer.
 */
package app.kitty.state;

import common.ScreenScaffold;
import app.kitty3.SealedDescriptorSupplier;
import serialization.Serializable;
import util.LazyMode;

@Serializable
public abstract class NavMenuBase implements NavigationState {

    public static final NavLeafCompanion Companion = new NavLeafCompanion();

    public static final Object lazySerializer = ScreenScaffold.lazy(LazyMode.PUBLICATION, new SealedDescriptorSupplier(28));
}
