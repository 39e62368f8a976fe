/*
 * Reads typed values out of a structure described by descriptors. Most accessors take a descriptor
 * and an element index and return a single value: a primitive, a string, an object, or a nested
 * ElementReader for that element. Some accessors take an ElementDescriptor instead of a
 * Descriptor.
 */
package text;

import registry.Registry;

import descriptors.Descriptor;

import plugin.ElementDescriptor;

import serial.Strategy;

public interface TextSource {
    /**
     * Unlike the primitive accessors, valueAt and objectAt also take a Strategy and a default
     * value.
     */
    Object valueAt(final Descriptor descriptor, final int index, final Strategy strategy, final Object defaultValue);

    Registry metrics();

    short shortAt(final ElementDescriptor descriptor, final int index);

    int intAt(final Descriptor descriptor, final int index);

    long longAt(final Descriptor descriptor, final int index);

    float floatAt(final Descriptor descriptor, final int index);

    double doubleAt(final Descriptor descriptor, final int index);

    Object objectAt(final Descriptor descriptor, final int index, final Strategy strategy, final Object defaultValue);

    boolean booleanAt(final Descriptor descriptor, final int index);

    void release(final Descriptor descriptor);

    char charAt(final ElementDescriptor descriptor, final int index);

    int length(final Descriptor descriptor);

    String stringAt(final Descriptor descriptor, final int index);

    byte byteAt(final ElementDescriptor descriptor, final int index);

    ElementReader sliceAt(final ElementDescriptor descriptor, final int index);
}
