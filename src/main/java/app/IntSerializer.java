/*
 * Encodes and decodes an int as the format's bare int value, reusing the descriptor of the
 * library's built-in Int serializer so both describe the same primitive.
 */
package app;

import kotlin.jvm.internal.IntCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Serializer of a plain int.
 */
public final class IntSerializer implements KSerializer<Integer> {
    public static final IntSerializer INSTANCE = new IntSerializer();
    /**
     * Looked up once when the class loads; every getDescriptor call returns this same object.
     */
    private static final SerialDescriptor DESCRIPTOR =
            BuiltinSerializersKt.serializer(IntCompanionObject.INSTANCE).getDescriptor();

    private IntSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Integer value) {
        // The Integer is unboxed here, so a null value throws NullPointerException.
        encoder.encodeInt(value);
    }

    @Override
    public Integer deserialize(Decoder decoder) {
        return decoder.decodeInt();
    }
}
