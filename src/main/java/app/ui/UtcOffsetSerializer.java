/*
 * Converts UtcOffset values to and from a single string for kotlinx.serialization. Serializing
 * writes the wrapped zone offset's toString. Deserializing reads a string and chooses a java.time
 * formatter by comparing the registry's default format entry, by identity, against known entries.
 * If none matches, it falls back to that entry's own parse.
 */
package app.ui;

import java.time.format.DateTimeFormatter;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class UtcOffsetSerializer implements KSerializer {
    public static final UtcOffsetSerializer INSTANCE = new UtcOffsetSerializer();
    /**
     * One shared descriptor, named for kotlinx.datetime.UtcOffset, that getDescriptor returns.
     */
    public static final PrimitiveDescriptor descriptor = SerialDescriptors.newDescriptor("kotlinx.datetime.UtcOffset");

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // A value that is not a UtcOffset throws ClassCastException here.
        String offsetString = ((UtcOffset) value).zoneOffset.toString();
        encoder.encodeString(offsetString);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        UtcOffsetCompanion companion = UtcOffset.Companion;
        String text = decoder.decodeString();
        FormatSet formatSet = FormatRegistry.defaultFormat;
        
        OffsetFormat entry = (FormatEntry) formatSet.getValue();
        companion.getClass();
        
        if (entry == (FormatEntry) formatSet.getValue()) {
            return OffsetParser.parse(text, (DateTimeFormatter) OffsetParser.defaultFormatter.getValue());
        }
        
        if (entry == (FormatEntry) FormatRegistry.fullFormat.getValue()) {
            return OffsetParser.parse(text, (DateTimeFormatter) OffsetParser.fullFormatter.getValue());
        }
        
        if (entry == (FormatEntry) FormatRegistry.shortFormat.getValue()) {
            return OffsetParser.parse(text, (DateTimeFormatter) OffsetParser.shortFormatter.getValue());
        }
        
        return (UtcOffset) entry.parse(text);
    }
}
