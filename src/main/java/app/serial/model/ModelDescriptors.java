/*
 * Shared static instances: a descriptor Dispatcher, and a ModelFactory over a new
 * DefaultSerializer and FieldFactory.
 */
package app.serial.model;

import app.screen.ScreenScaffold;
import app.util2.Dispatcher;

public abstract class ModelDescriptors {
    public static final Dispatcher descriptor = ScreenScaffold.createSerializer(SerializerDefs.descriptorFactory);
    public static final ModelFactory factory = new ModelFactory(new DefaultSerializer(), new FieldFactory());
}
