/*
 * A singleton NavMenuBase subtype whose own serializer() reads lazySerializer2. That holder is
 * separate from the base class's lazySerializer, and each is built from a
 * SealedDescriptorSupplier.
 */
package app.kitty.state;

import common.ScreenScaffold;
import app.kitty3.SealedDescriptorSupplier;
import serialization.Serializable;
import serialization.Serializer;
import app.util2.LazyHolder;
import util.LazyMode;

@Serializable
public final class NavMenuKitty extends NavMenuBase {

    public static final NavMenuKitty INSTANCE = new NavMenuKitty();

    public static final Object lazySerializer2 = ScreenScaffold.lazy(LazyMode.PUBLICATION, new SealedDescriptorSupplier(29));

    public final Serializer serializer() {
        return (Serializer) ((LazyHolder) lazySerializer2).getValue();
    }
}
