/*
 * Shared static Dispatcher from SerializerDefs.fieldSerializerFactory, plus one FieldFactory.
 */
package app.serial.model;

import app.screen.ScreenScaffold;
import app.util2.Dispatcher;

public abstract class ModelFields {
    public static final Dispatcher serializer = ScreenScaffold.createSerializer(SerializerDefs.fieldSerializerFactory);
    public static final FieldFactory factory = new FieldFactory();
}
