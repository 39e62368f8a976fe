// Adapter: a kotlinx.serialization.KSerializer seen as its renamed types (V5.a_2, serialization.Serializer).
package V5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class SerializerAdapter implements a_2<Object>, serialization.Serializer<Object> {
    private final KSerializer<Object> serializer;

    public SerializerAdapter(KSerializer<Object> serializer) {
        this.serializer = serializer;
    }

    /** The value as the renamed serializer types when it is a library serializer; else the value. */
    @SuppressWarnings("unchecked")
    public static Object wrap(Object value) {
        if (value instanceof KSerializer && !(value instanceof a_2)) return new SerializerAdapter((KSerializer<Object>) value);
        return value;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }
}
