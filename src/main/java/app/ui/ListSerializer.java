/*
 * Kotlinx serializer for ElementArray values, written as a list whose elements each go through
 * ElementSerializer. Deserializing decodes that list with ElementListSerializer and wraps the
 * result in a new ElementArray. Serializing opens a collection with the element count, encodes
 * each item at its index and then ends the structure.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ListSerializer implements KSerializer {
    public static final ListSerializer INSTANCE = new ListSerializer();
    public static final ElementArrayDescriptor DESCRIPTOR = ElementArrayDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerializationChecks.checkDecoder(decoder);
        ElementSerializer typeSerializer = ElementSerializer.INSTANCE;
        // The decoded list becomes the backing contents of the returned ElementArray.
        return new ElementArray(new ElementListSerializer(typeSerializer).decodeList(decoder));
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not an ElementArray fails here with a ClassCastException, before the
        // encoder is checked.
        Collection collection = (ElementArray) value;
        SerializationChecks.checkEncoder(encoder);
        KSerializer serializer = ElementSerializer.INSTANCE;
        ListDescriptor serialDescriptor = new ListDescriptor(serializer.getDescriptor());
        int size = collection.size();
        // The size is announced before any element is written, so the loop below takes exactly
        // that many items from the iterator.
        StructureEncoder composite = new StructureEncoder(encoder.beginCollection(serialDescriptor, size), serialDescriptor);
        Iterator it = collection.iterator();
        for (int i = 0; i < size; i++) {
            // The element index i is the item's position in iteration order, starting at 0.
            composite.encodeElement(serialDescriptor, i, serializer, it.next());
        }
        composite.end();
    }
}
