package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * The generated-style serializer of a class that carries no properties: it writes an empty
 * structure under the class's serial name and reads one back into a new instance.
 */
public abstract class EmptyClassSerializer implements GeneratedSerializer {
    private final SerialDescriptor descriptor;

    protected EmptyClassSerializer(String serialName) {
        // Declares 0 elements, so no property index is ever valid for this class.
        descriptor = new PluginGeneratedSerialDescriptor(serialName, this, 0);
    }

    /**
     * The value that a decoded structure stands for.
     */
    protected abstract Object newInstance();

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Writes an empty structure. Only the value's type matters, and its fields are never read.
        encoder.beginStructure(descriptor).endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        // In sequential mode the decoder reads no indexes. Otherwise the only allowed result is
        // DECODE_DONE, because the class has no properties.
        if (!structure.decodeSequentially()) {
            int index = structure.decodeElementIndex(descriptor);
            if (index != CompositeDecoder.DECODE_DONE) {
                // Any index means the input holds a field this class lacks, and the read is
                // refused.
                throw new UnknownFieldException(index);
            }
        }
        // endStructure must come before the new instance is returned, or the decoder is left
        // inside the structure.
        structure.endStructure(descriptor);
        return newInstance();
    }
}
