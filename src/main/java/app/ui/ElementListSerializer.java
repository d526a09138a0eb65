package app.ui;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Decoder;

/**
 * Writes and reads a list whose elements use the given serializer.
 */
public final class ElementListSerializer extends DelegatingSerializer {
    public ElementListSerializer(KSerializer elementSerializer) {
        // The element serializer is used for every item. A null element is passed to it as is.
        super(BuiltinSerializersKt.ListSerializer(elementSerializer));
    }

    /**
     * Reads the list from the decoder.
     */
    public final List decodeList(Decoder decoder) {
        // The cast assumes the delegate returns a List, which ListSerializer does.
        return (List) deserialize(decoder);
    }
}
