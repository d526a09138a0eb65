/*
 * Converts a clock Style value to and from a single int of flags, handled as an inline value so
 * encoders write only the number and no wrapping structure. Serialization goes through
 * serializeFlags and deserialization through deserializeFlags, and both use the one descriptor
 * built when the class loads.
 */
package dralalio.launcher.ataglance.clock;

import app.EmptySerializers;
import app.GeneratedSerializer;
import app.InlineClassDescriptor;
import app.IntSerializer;
import app.PluginGeneratedSerialDescriptor;
import app.Style;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class AnalogClockView$Style$$serializer implements GeneratedSerializer {
    /**
     * This is the single shared instance, and the private constructor means every caller uses it.
     */
    public static final AnalogClockView$Style$$serializer INSTANCE = new AnalogClockView$Style$$serializer();
    private static final SerialDescriptor descriptor;

    private AnalogClockView$Style$$serializer() {
    }

    static {
        // INSTANCE is already assigned when this block runs, because its initializer comes earlier
        // in the class, so the descriptor can refer back to it.
        final PluginGeneratedSerialDescriptor styleDescriptor = new InlineClassDescriptor(
                "dralalio.launcher.ataglance.clock.AnalogClockView.Style", INSTANCE);
        styleDescriptor.addElement("flags", true);
        descriptor = styleDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // There is one element, the int flags, which matches the single element added to the
        // descriptor.
        return new KSerializer[]{IntSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        int flags = deserializeFlags(decoder);
        return new Style(flags);
    }

    public final int deserializeFlags(Decoder decoder) {
        return decoder.decodeInline(descriptor).decodeInt();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a Style fails the cast with a ClassCastException.
        serializeFlags(encoder, ((Style) value).flags);
    }

    public final void serializeFlags(Encoder encoder, int flags) {
        // Writing must stay symmetric with deserializeFlags: a single inline int under the same
        // descriptor.
        encoder.encodeInline(descriptor).encodeInt(flags);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
    }
}
