/*
 * Static serializer instances, plus a null check for model inputs.
 */
package app.serial.model;

import app.convert.ModelException;
import app.screen.ScreenScaffold;
import app.util2.Dispatcher;

public abstract class ModelSerializers {
    public static final Dispatcher nullableSerializer = ScreenScaffold.createSerializer(SerializerDefs.nullableSerializerFactory);
    public static final Dispatcher dateSerializer = ScreenScaffold.createSerializer(SerializerDefs.dateSerializerFactory);
    public static final DefaultSerializer defaultSerializer = new DefaultSerializer();

    /**
     * Throws ModelException with code 3 when value is null. With fieldName date the message reads:
     * Can not create a date from the given input: the field date is missing.
     */
    public static final void requireField(String fieldName, Object value) {
        if (value == null) {
            throw new ModelException("Can not create a " + fieldName + " from the given input: the field " + fieldName + " is missing", 3);
        }
    }
}
