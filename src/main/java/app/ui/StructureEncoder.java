package app.ui;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

/**
 * Writes the elements of one structure (such as a list) through a composite encoder.
 */
public final class StructureEncoder {
    public final CompositeEncoder composite;
    public final SerialDescriptor descriptor;

    public StructureEncoder(CompositeEncoder composite, SerialDescriptor descriptor) {
        this.composite = composite;
        this.descriptor = descriptor;
    }

    public void encodeElement(SerialDescriptor elementOwner, int index, SerializationStrategy serializer, Object value) {
        // elementOwner, not the structure's own descriptor, names the element; the index must be
        // valid for it.
        composite.encodeSerializableElement(elementOwner, index, serializer, value);
    }

    /** Ends the structure. */
    public void end() {
        // Call once, after the last element; nothing may be encoded after it.
        composite.endStructure(descriptor);
    }
}
