/*
 * Parses the text into an org.json tree with JSONTokener, then lets the serializer pull values
 * from that tree through TreeDecoder. The serializer drives the walk: beginStructure opens a child
 * decoder over the current object or array, decodeElementIndex moves that decoder's current value
 * to the next element, and the decode methods read current. Each element must therefore be
 * selected before it is read. Every decoder holds the same parser and reads its ignoreUnknownKeys
 * flag.
 */
package app.ui;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.encoding.AbstractDecoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.modules.SerializersModule;
import kotlinx.serialization.modules.SerializersModuleBuildersKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.Iterator;

/**
 * Decodes JSON text into values with kotlinx serializers: objects, lists, maps, enums and
 * primitives. Malformed text or a value of the wrong shape throws SerializationException.
 */
public final class JsonParser {
    /**
     * When true, object keys that the descriptor has no element for are skipped; when false, they
     * throw SerializationException.
     */
    public final boolean ignoreUnknownKeys;

    public JsonParser(boolean ignoreUnknownKeys) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
    }

    public Object decode(String text, DeserializationStrategy serializer) {
        Object tree;
        try {
            // nextValue accepts any JSON value at the top level, so text such as 42 decodes
            // straight into a primitive serializer.
            tree = new JSONTokener(text).nextValue();
        } catch (JSONException e) {
            // Wrapping the parse error keeps SerializationException the one failure type that
            // callers of decode see.
            throw new SerializationException("Malformed JSON: " + e.getMessage(), e);
        }
        // The root decoder is mode 0 with current set to the whole tree, so a primitive root is
        // read at once and a structured root goes through beginStructure.
        return serializer.deserialize(new TreeDecoder(this, 0, tree));
    }

    /**
     * Reads one JSON value; mode 0 is a single value, 1 an object's fields, 2 a list's items
     * and 3 a map's keys and values.
     */
    static final class TreeDecoder extends AbstractDecoder {
        private final JsonParser parser;
        private final int mode;
        private final Object container;
        private Object current;
        private Iterator<String> keys;
        private String key;
        private int index;

        TreeDecoder(JsonParser parser, int mode, Object value) {
            this.parser = parser;
            this.mode = mode;
            this.container = value;
            this.current = value;
            // Only the object and map modes walk keys; list mode walks by index instead.
            if (mode == 1 || mode == 3) {
                keys = ((JSONObject) value).keys();
            }
        }

        @Override
        public SerializersModule getSerializersModule() {
            // With an empty module, no contextual or polymorphic serializers are registered for
            // lookup.
            return SerializersModuleBuildersKt.EmptySerializersModule();
        }

        @Override
        public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
            SerialKind kind = descriptor.getKind();
            // Kinds are compared by identity with the LIST and MAP singletons; every other kind,
            // classes included, must be a JSON object. The child is built from current, which the
            // parent's decodeElementIndex has pointed at the element.
            if (kind == StructureKind.LIST.INSTANCE) {
                return new TreeDecoder(parser, 2, expect(JSONArray.class, descriptor));
            }
            if (kind == StructureKind.MAP.INSTANCE) {
                return new TreeDecoder(parser, 3, expect(JSONObject.class, descriptor));
            }
            return new TreeDecoder(parser, 1, expect(JSONObject.class, descriptor));
        }

        private Object expect(Class<?> type, SerialDescriptor descriptor) {
            // For example, a list descriptor meeting {"a":1} throws, naming JSONArray as the
            // expected type.
            if (!type.isInstance(current)) {
                throw new SerializationException("Expected " + type.getSimpleName() + " for "
                        + descriptor.getSerialName() + " but found " + current);
            }
            return current;
        }

        @Override
        public int decodeElementIndex(SerialDescriptor descriptor) {
            switch (mode) {
                case 1:
                    // Keys come in the JSONObject's own order, not the descriptor's, and fields
                    // missing from the JSON are never returned here.
                    while (keys.hasNext()) {
                        String name = keys.next();
                        int element = descriptor.getElementIndex(name);
                        if (element == CompositeDecoder.UNKNOWN_NAME) {
                            if (parser.ignoreUnknownKeys) {
                                continue;
                            }
                            throw new SerializationException("Unknown key '" + name + "' for "
                                    + descriptor.getSerialName());
                        }
                        // opt gives JSONObject.NULL for an explicit null, which decodeNotNullMark
                        // then reports as absent.
                        current = ((JSONObject) container).opt(name);
                        return element;
                    }
                    return CompositeDecoder.DECODE_DONE;
                case 2: {
                    JSONArray array = (JSONArray) container;
                    // Returns the index before incrementing it: for [a, b] the calls yield 0, 1,
                    // then DECODE_DONE.
                    if (index >= array.length()) {
                        return CompositeDecoder.DECODE_DONE;
                    }
                    current = array.opt(index);
                    return index++;
                }
                case 3:
                    // Even indexes yield a key and odd ones that key's value: for {"x": 1},
                    // current becomes "x" at index 0, then 1 at index 1, and the next call returns
                    // DECODE_DONE.
                    if (index % 2 == 0) {
                        if (!keys.hasNext()) {
                            return CompositeDecoder.DECODE_DONE;
                        }
                        key = keys.next();
                        current = key;
                    } else {
                        current = ((JSONObject) container).opt(key);
                    }
                    return index++;
                default:
                    // Mode 0 holds a single value and has no elements.
                    return CompositeDecoder.DECODE_DONE;
            }
        }

        @Override
        public Object decodeValue() {
            // Rejects both an absent value and JSON null; nullable elements are checked with
            // decodeNotNullMark first, and decodeNull then yields null.
            if (current == null || current == JSONObject.NULL) {
                throw new SerializationException("Unexpected null value");
            }
            return current;
        }

        @Override
        public boolean decodeNotNullMark() {
            return current != null && current != JSONObject.NULL;
        }

        @Override
        public Void decodeNull() {
            return null;
        }

        private Number number() {
            Object value = decodeValue();
            // Strings are parsed as double, so a map key such as "12" still decodes. The narrowing
            // calls below truncate and wrap: 2.9 as int gives 2, and 300 as byte gives 44.
            if (value instanceof Number) {
                return (Number) value;
            }
            try {
                return Double.valueOf(value.toString());
            } catch (NumberFormatException e) {
                throw new SerializationException("Expected a number but found " + value, e);
            }
        }

        @Override
        public boolean decodeBoolean() {
            Object value = decodeValue();
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            // Besides real booleans, only the exact lower-case strings true and false are
            // accepted.
            if ("true".equals(value) || "false".equals(value)) {
                return Boolean.parseBoolean((String) value);
            }
            throw new SerializationException("Expected a boolean but found " + value);
        }

        @Override
        public byte decodeByte() {
            return number().byteValue();
        }

        @Override
        public short decodeShort() {
            return number().shortValue();
        }

        @Override
        public int decodeInt() {
            return number().intValue();
        }

        @Override
        public long decodeLong() {
            Object value = decodeValue();
            // Parsing a string directly as long keeps values above 2^53 exact; through Double,
            // "9007199254740993" would round to 9007199254740992.
            if (value instanceof String) {
                try {
                    return Long.parseLong((String) value);
                } catch (NumberFormatException ignored) {
                    // falls back to the general number parse
                }
            }
            return number().longValue();
        }

        @Override
        public float decodeFloat() {
            return number().floatValue();
        }

        @Override
        public double decodeDouble() {
            return number().doubleValue();
        }

        @Override
        public char decodeChar() {
            String value = decodeString();
            // A char must come from a one-character string; empty or longer strings throw.
            if (value.length() != 1) {
                throw new SerializationException("Expected a single character but found " + value);
            }
            return value.charAt(0);
        }

        @Override
        public String decodeString() {
            Object value = decodeValue();
            // Any other value is turned into text, so 5 reads as "5" and true as "true".
            if (value instanceof JSONObject || value instanceof JSONArray) {
                throw new SerializationException("Expected a string but found " + value);
            }
            return value.toString();
        }

        @Override
        public int decodeEnum(SerialDescriptor descriptor) {
            String name = decodeString();
            // Enum constants match by their serial names, and an unknown name throws rather than
            // falling back to a default.
            int element = descriptor.getElementIndex(name);
            if (element == CompositeDecoder.UNKNOWN_NAME) {
                throw new SerializationException(descriptor.getSerialName() + " has no value '" + name + "'");
            }
            return element;
        }
    }
}
