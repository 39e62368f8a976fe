/*
 * The serializable form of a sparse array as two lists, keys and values. A generated descriptor
 * lists both as required elements. One constructor is for decoding and checks that both fields
 * were seen; the other takes the lists directly.
 */
package serialization;

import plugin.FieldChecks;
import plugin.GeneratedDescriptor;

import app.analytics.SerialDescriptorFactory;
import core.LazyMode;
import core.LazyValue;
import lazies.LazyFactory;
import serial.SerialType;

import java.util.ArrayList;
import java.util.List;

@SerialType
public final class SparseArraySurrogate<T> {

    public static final SurrogateCompanion Companion = new SurrogateCompanion();
    /**
     * One lazy child serializer per element. The keys entry is created on first use with
     * publication safety, and values has none.
     */
    public static final LazyValue[] childSerializers = {LazyFactory.create(LazyMode.PUBLICATION, new SerialDescriptorFactory(19)), null};
    public static final GeneratedDescriptor descriptor;
    public final List keys;
    public final List values;

    static {
        // Element order defines the seen-mask bits: keys is bit 0 and values is bit 1.
        GeneratedDescriptor generatedDescriptor = new GeneratedDescriptor("androidx.savedstate.serialization.serializers.SparseArraySerializer.SparseArraySurrogate",
                null, 2);
        generatedDescriptor.addElement("keys", false);
        generatedDescriptor.addElement("values", false);
        descriptor = generatedDescriptor;
    }

    public SparseArraySurrogate(int seen1, List keys, List values) {
        // Both bits must be set, so the mask must include 3. For example, seen1 = 1 means values
        // was never decoded, and the missing-fields helper is called.
        if (3 != (seen1 & 3)) {
            FieldChecks.throwMissingFields(seen1, 3, descriptor);
            throw null;
        }
        this.keys = keys;
        this.values = values;
    }

    /**
     * Takes both lists directly, so no seen-mask check is needed.
     */
    public SparseArraySurrogate(ArrayList keys, ArrayList values) {
        this.keys = keys;
        this.values = values;
    }
}
