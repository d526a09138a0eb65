/*
 * Serializes any value as a plain string under the descriptor named app.ui.Element, so
 * ElementArray contents always decode as Strings.
 */
package app.ui;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Writes one element of an ElementArray as its text and reads it back as a String.
 */
public final class ElementSerializer implements KSerializer {
    public static final ElementSerializer INSTANCE = new ElementSerializer();
    /**
     * ElementArrayDescriptor uses this same descriptor for its elements.
     */
    public static final SerialDescriptor DESCRIPTOR = SerialDescriptorsKt.PrimitiveSerialDescriptor("app.ui.Element", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // String.valueOf turns null into "null" and 5 into "5"; decoding either one gives back
        // that text, not the original value.
        encoder.encodeString(String.valueOf(value));
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeString();
    }
}
