/*
 * Checks kotlinx serializers and generated protobuf-style messages by round-tripping values.
 * Writer records every encoded primitive and collection size, in order, into one flat list. Reader
 * replays that list front to back, so the decoder must ask for values in the same order the
 * encoder wrote them. Further tests cover parsing and formatting of sign fields in SignedFormat,
 * byte-level message encoding that keeps unknown fields, and the MessageSchema operations on such
 * fields.
 */
package app.ui;

import static org.junit.Assert.*;

import java.time.ZoneOffset;
import java.util.*;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.*;
import kotlinx.serialization.modules.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SerializationMessagesTest {
    static final SerializersModule MODULE = SerializersModuleBuildersKt.EmptySerializersModule();

    /**
     * Flattens a value into an ordered list, so a test can compare the exact encoder output with
     * an expected List such as [2, "a", "b"].
     */
    static class Writer extends AbstractEncoder {
        final List<Object> values = new ArrayList<>();
        public SerializersModule getSerializersModule() { return MODULE; }
        public void encodeValue(Object v) { values.add(v); }
        /**
         * The size is written before the elements, and the same encoder is returned for them, so a
         * collection stays inline in the flat list.
         */
        public CompositeEncoder beginCollection(SerialDescriptor d, int size) { values.add(size); return this; }
    }

    /**
     * Consumes the list from the front. Each decodeValue or decodeCollectionSize call removes one
     * entry, so reading more entries than were written fails on the empty deque.
     */
    static class Reader extends AbstractDecoder {
        final ArrayDeque<Object> values;
        Reader(List<Object> values) { this.values = new ArrayDeque<>(values); }
        public SerializersModule getSerializersModule() { return MODULE; }
        public Object decodeValue() { return values.removeFirst(); }
        /**
         * Sequential decoding makes the serializer read elements in declaration order;
         * decodeElementIndex is never expected and fails the test if it is called.
         */
        public boolean decodeSequentially() { return true; }
        public int decodeCollectionSize(SerialDescriptor d) { return (Integer) values.removeFirst(); }
        public int decodeElementIndex(SerialDescriptor d) { throw new AssertionError(); }
    }

    /**
     * Asserts the encoder's exact output before decoding. A change in field order or size
     * placement therefore fails here, not only in the final equality.
     */
    static Object roundTrip(KSerializer s, Object value, List<Object> written) {
        Writer w = new Writer();
        s.serialize(w, value);
        assertEquals(written, w.values);
        // Decodes from the Writer's own list, so the test only passes if the reader consumes
        // exactly what was written.
        return s.deserialize(new Reader(w.values));
    }

    @Test public void listAndOffsetSerializersRoundTrip() {
        ElementArray list = new ElementArray(List.of("a", "b"));
        // A two-element list is expected to encode as its size 2 followed by "a" and "b".
        assertEquals(list, roundTrip(ListSerializer.INSTANCE, list, List.of(2, "a", "b")));
        UtcOffset offset = new UtcOffset(ZoneOffset.of("+05:30"));
        assertEquals(offset, roundTrip(UtcOffsetSerializer.INSTANCE, offset, List.of("+05:30")));
        // Lowercase "z" must decode to UTC even though the serializer writes offsets such as
        // "+05:30".
        assertEquals(new UtcOffset(ZoneOffset.UTC), UtcOffsetSerializer.INSTANCE.deserialize(new Reader(List.of("z"))));
        assertEquals("kotlinx.datetime.UtcOffset", UtcOffsetSerializer.INSTANCE.getDescriptor().getSerialName());
        // The descriptor string lists the serial name followed by each element as name and type in
        // parentheses.
        assertEquals("kotlinx.datetime.DayBased(days: kotlin.Int)", DrawableTintKt.toDescriptorString(DayBasedUnitSerializer.INSTANCE.getDescriptor()));
    }

    @Test public void badOffsetsFailToParse() {
        // "+25:00" and "+19:00" lie outside the ±18:00 range that java.time.ZoneOffset accepts,
        // and "05:30" has no sign.
        for (String bad : new String[] {"+25:00", "+19:00", "05:30", ""}) {
            assertThrows(IllegalArgumentException.class, () -> UtcOffsetSerializer.INSTANCE.deserialize(new Reader(List.of(bad))));
        }
    }

    /**
     * Builds a FormatSpec with one field named "f" per argument. Passing null adds a field with no
     * sign, which is how the test checks filtering.
     */
    static FormatSpec spec(SignField... signs) {
        List<FieldEntry> fields = new ArrayList<>();
        for (SignField s : signs) fields.add(new FieldEntry(new FormatField("f", s)));
        return new FormatSpec(new SignableFormat() {
            public Group getSignFields() { return new Group(List.of(), List.of()); }
            public FormatCopy copy() { return new FormatCopy(); }
        }, fields);
    }

    @Test public void signedFormatParsesAndFormatsTheSign() {
        SignField hours = new SignField("hours");
        // hours appears twice and one entry is null. The size check on the next line expects only
        // the two distinct sign fields to remain.
        FormatSpec spec = spec(hours, hours, new SignField("minutes"), null);
        SignedFormat f = new SignedFormat(spec);
        assertEquals(2, f.signFields.size());
        assertEquals("SignedFormatStructure(" + spec + ")", f.toString());
        assertEquals(f.hashCode(), new SignedFormat(spec).hashCode());
        Object target = new Object();
        Group g = f.getSignFields();
        // Parsing "-1" from index 0 returns 1, the number of characters consumed, and records a
        // negative sign for hours on the target.
        assertEquals(1, g.parse(target, "-1", 0));
        assertEquals(Boolean.TRUE, hours.property.values.get(target));
        // The two parses together must consume two characters, and the hours flag stays set.
        assertEquals(2, g.parse(target, "--", 0) + g.parse(target, "-", 0));
        assertEquals(Boolean.TRUE, hours.property.values.get(target));
        // Input with no sign character returns -1 instead of throwing.
        assertEquals(-1, g.parse(target, "x", 0));
        // A spec whose only field has no sign is rejected at construction.
        assertThrows(IllegalArgumentException.class, () -> new SignedFormat(spec((SignField) null)));
    }

    @Test public void settingsMessagesAreWrittenAndReadBack() {
        SettingsMessage m = (SettingsMessage) SettingsMessage.newBuilder().build();
        m.setTitle("t");
        m.setLongValue(-3);
        m.setDoubleValue(1.5);
        SettingsMessage child = (SettingsMessage) SettingsMessage.newBuilder().build();
        child.setLabel("c");
        m.addItems(child);
        // Parses the bytes against an existing message, which serves as the prototype for the type
        // to create.
        SettingsMessage back = (SettingsMessage) GeneratedProtoMessage.parseFrom(m, m.toByteArray());
        assertEquals("t", back.getTitle());
        assertEquals(-3, back.getLongValue());
        assertEquals(1.5, back.getDoubleValue(), 0);
        assertEquals("c", ((SettingsMessage) back.getItemsList().get(0)).getLabel());
        // Presence flags survive the round trip: the three fields that were set report present and
        // the unset label does not.
        assertTrue(back.hasTitle() && back.hasLongValue() && back.hasDoubleValue() && !back.hasLabel());

        ProtoSettingsMessage p = (ProtoSettingsMessage) ProtoSettingsMessage.newBuilder().build();
        p.setMessage("hello");
        p.setDeadline(42);
        p.getExtras().put("k", "v");
        // The map field is written through the live map returned by getExtras, so the put on the
        // line above must reach the serialized bytes.
        ProtoSettingsMessage q = (ProtoSettingsMessage) GeneratedProtoMessage.parseFrom(ProtoSettingsMessage.getDefaultInstance(), p.toByteArray());
        assertEquals("hello", q.getMessage());
        assertEquals(42, q.getDeadline());
        assertEquals("v", q.getExtras().get("k"));
        assertTrue(q.hasMessage() && q.hasDeadline() && !q.hasTitle());
    }

    @Test public void messageDataKeepsItsFieldsAndUnknownOnes() {
        byte[] bytes = {0x08, 0x02, 0x12, 0x01, 'n', 0x18, 0x07, 0x48, 0x05};
        GeneratedProtoMessage d = GeneratedProtoMessage.parseFrom(new MessageData(), bytes);
        // Re-serializing must reproduce the input byte for byte, including the field kept in
        // unknownFields.
        assertArrayEquals(bytes, d.toByteArray());
        assertEquals(1, d.unknownFields.count);
        // Input that cannot be parsed as a complete message raises IllegalArgumentException
        // instead of returning a partial message.
        assertThrows(IllegalArgumentException.class, () -> GeneratedProtoMessage.parseFrom(new MessageData(), new byte[] {0x12, 0x05}));
    }

    @Test public void messageSchemaHandlesUnknownFields() {
        MessageData a = new MessageData();
        MessageSchema schema = new MessageSchema(new UnknownFieldHandler(), a);
        MessageData b = (MessageData) schema.newInstance();
        assertTrue(schema.equalsOf(a, b));
        b.unknownFields = UnknownFields.create();
        // The tag follows the protobuf layout of field number shifted left by three, here 10,
        // combined with wire type 2, length-delimited.
        b.unknownFields.add(10 << 3 | 2, new ByteData(new byte[3]));
        assertEquals(9, schema.getSerializedSize(b));
        assertFalse(schema.equalsOf(a, b));
        // After copyInto, a and b compare equal again, so the unknown field has been carried
        // across.
        schema.copyInto(a, b);
        assertTrue(schema.equalsOf(a, b));
        MessageData c = new MessageData();
        // The unsupported call still replaces c's shared EMPTY unknown-field set with its own
        // instance before it throws, which the next assertion checks.
        assertThrows(UnsupportedOperationException.class, () -> schema.mergeFromBytes(c, new byte[0], 0, 0, null));
        assertNotSame(UnknownFields.EMPTY, c.unknownFields);
        assertThrows(UnsupportedOperationException.class, () -> schema.clearFlag(b));
        assertFalse(b.unknownFields.mutable);
        assertThrows(UnsupportedOperationException.class, () -> schema.isInitialized(a));
    }
}
