/*
 * Subclasses supply the descriptor and map a value to a long through fieldOf and back through
 * fromField; serialize writes that long as element 0 of a structure and deserialize rebuilds the
 * value from it. isLong, fixed at construction, picks Long or Int elements for both directions, so
 * a value written one way is read back the same way.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes a value as a structure with one required number element (index 0) and reads it back.
 */
public abstract class SingleFieldSerializer implements KSerializer {
    private final boolean isLong;

    protected SingleFieldSerializer(boolean isLong) {
        this.isLong = isLong;
    }

    protected abstract long fieldOf(Object value);

    protected abstract Object fromField(long field);

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder structure = encoder.beginStructure(descriptor);
        if (isLong) {
            structure.encodeLongElement(descriptor, 0, fieldOf(value));
        } else {
            // In int mode the long is narrowed by a cast, so a field of 2147483648 is written as
            // -2147483648.
            structure.encodeIntElement(descriptor, 0, (int) fieldOf(value));
        }
        structure.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder structure = decoder.beginStructure(descriptor);
        boolean seen = false;
        long field = 0;
        // When the decoder promises elements in order, element 0 is read directly without asking
        // for indexes.
        if (structure.decodeSequentially()) {
            field = read(structure, descriptor);
            seen = true;
        } else {
            while (true) {
                int index = structure.decodeElementIndex(descriptor);
                if (index == CompositeDecoder.DECODE_DONE) {
                    break;
                }
                // Any index but 0 fails with UnknownFieldException; a repeated 0 simply keeps the
                // last value read.
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                field = read(structure, descriptor);
                seen = true;
            }
        }
        structure.endStructure(descriptor);
        // Presence is tracked by seen rather than by field, because 0 is a valid decoded value;
        // with no element 0 at all, MissingFieldException names element 0 and the serial name.
        if (!seen) {
            throw new MissingFieldException(descriptor.getElementName(0), descriptor.getSerialName());
        }
        return fromField(field);
    }

    private long read(CompositeDecoder structure, SerialDescriptor descriptor) {
        return isLong ? structure.decodeLongElement(descriptor, 0) : structure.decodeIntElement(descriptor, 0);
    }
}
