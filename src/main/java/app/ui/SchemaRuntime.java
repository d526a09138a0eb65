/*
 * Both directions number fields by their position in fieldsOf's name-sorted list, so renaming,
 * adding or removing a field renumbers every field after it. write hands each value to writeField,
 * which picks an encoding from the value's runtime class, then re-emits stored unknown fields.
 * read loops tag by tag, decodes each raw value with readRaw and lets setField convert it,
 * recursing for nested messages and list elements.
 */
package app.ui;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Writes messages in protobuf wire format and reads them back. A message class's fields are its
 * own instance fields, numbered 1, 2, ... in name order: numbers as varints (double and float as
 * fixed 64 and 32 bits), strings and nested messages length-delimited, a MessageList as one
 * delimited field per element (of the class its MessageInfo names), an ExtrasMessage as one
 * delimited key (1) / value (2) entry per mapping. Default values are not written. Unknown field
 * numbers are kept in the message's unknownFields and written back.
 */
public final class SchemaRuntime {
    /**
     * Wire types sit in a tag's low three bits: tag = number << 3 | type, so a string in field 2
     * gets tag 18 (2 << 3 | 2).
     */
    private static final int VARINT = 0;
    private static final int FIXED64 = 1;
    private static final int DELIMITED = 2;
    private static final int FIXED32 = 5;

    /** The fields of a message class, in wire order. */
    public static List<Field> fieldsOf(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Field field : type.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        // Sorted by name because getDeclaredFields returns fields in no particular order; fields
        // age and count become 1 and 2 whatever their declaration order.
        fields.sort(Comparator.comparing(Field::getName));
        return fields;
    }

    public byte[] write(GeneratedProtoMessage message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            List<Field> fields = fieldsOf(message.getClass());
            for (int i = 0; i < fields.size(); i++) {
                writeField(out, i + 1, fields.get(i).get(message));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        // Unknown fields follow the known ones, each as its stored tag and raw value; the tag's
        // low bits tell writeRaw how to encode the value.
        UnknownFields unknown = message.unknownFields;
        for (int i = 0; i < unknown.count; i++) {
            writeVarint(out, unknown.tags[i]);
            writeRaw(out, unknown.tags[i] & 7, unknown.objects[i]);
        }
        return out.toByteArray();
    }

    private void writeField(ByteArrayOutputStream out, int number, Object value) {
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            // Integer-like values widen to long, and writeVarint shifts without sign, so -1 writes
            // nine 0xFF bytes and a final 0x01; zero is skipped as the default.
            long number64 = ((Number) value).longValue();
            if (number64 != 0) {
                writeVarint(out, number << 3 | VARINT);
                writeVarint(out, number64);
            }
        } else if (value instanceof Boolean) {
            if ((Boolean) value) {
                writeVarint(out, number << 3 | VARINT);
                writeVarint(out, 1);
            }
        } else if (value instanceof Double) {
            long bits = Double.doubleToRawLongBits((Double) value);
            // Compared by raw bits, so 0.0 is skipped but -0.0, whose sign bit is set, is written;
            // the float branch does the same.
            if (bits != 0) {
                writeVarint(out, number << 3 | FIXED64);
                writeRaw(out, FIXED64, bits);
            }
        } else if (value instanceof Float) {
            int bits = Float.floatToRawIntBits((Float) value);
            if (bits != 0) {
                writeVarint(out, number << 3 | FIXED32);
                writeRaw(out, FIXED32, bits);
            }
        } else if (value instanceof String) {
            // The length prefix counts UTF-8 bytes, not chars: é is one char but two bytes.
            if (!((String) value).isEmpty()) {
                writeDelimited(out, number, ((String) value).getBytes(StandardCharsets.UTF_8));
            }
        } else if (value instanceof GeneratedProtoMessage) {
            // A nested message is written even when its encoding is empty, as a tag and length 0;
            // a null value matches no branch and writes nothing.
            writeDelimited(out, number, write((GeneratedProtoMessage) value));
        } else if (value instanceof MessageList) {
            // Each element becomes its own field with the same number; an empty list writes
            // nothing.
            for (Object element : (MessageList) value) {
                writeDelimited(out, number, write((GeneratedProtoMessage) element));
            }
        } else if (value instanceof ExtrasMessage) {
            for (Object entry : ((ExtrasMessage) value).entrySet()) {
                // Each entry is built in its own buffer first because its length must be known
                // before it is wrapped as one delimited field.
                ByteArrayOutputStream pair = new ByteArrayOutputStream();
                // String.valueOf turns non-string keys and values into text and a null into
                // "null".
                writeDelimited(pair, 1, String.valueOf(((Map.Entry) entry).getKey()).getBytes(StandardCharsets.UTF_8));
                writeDelimited(pair, 2, String.valueOf(((Map.Entry) entry).getValue()).getBytes(StandardCharsets.UTF_8));
                writeDelimited(out, number, pair.toByteArray());
            }
        }
    }

    private static void writeDelimited(ByteArrayOutputStream out, int number, byte[] bytes) {
        writeVarint(out, number << 3 | DELIMITED);
        writeVarint(out, bytes.length);
        out.write(bytes, 0, bytes.length);
    }

    /**
     * Expects values boxed as read produces them: Long for VARINT and FIXED64, Integer for
     * FIXED32, ByteData for DELIMITED.
     */
    private static void writeRaw(ByteArrayOutputStream out, int wireType, Object value) {
        switch (wireType) {
            case VARINT:
                writeVarint(out, (Long) value);
                break;
            case FIXED64: {
                long bits = (Long) value;
                for (int i = 0; i < 8; i++) {
                    // Little-endian, low byte first: 1L writes 01 followed by seven zero bytes.
                    out.write((int) (bits >>> (8 * i)) & 0xFF);
                }
                break;
            }
            case FIXED32: {
                int bits = (Integer) value;
                for (int i = 0; i < 4; i++) {
                    out.write((bits >>> (8 * i)) & 0xFF);
                }
                break;
            }
            case DELIMITED: {
                byte[] bytes = ((ByteData) value).bytes;
                writeVarint(out, bytes.length);
                out.write(bytes, 0, bytes.length);
                break;
            }
            default:
                throw new IllegalArgumentException("Unsupported wire type " + wireType);
        }
    }

    private static void writeVarint(ByteArrayOutputStream out, long value) {
        // Seven bits per byte, low group first, top bit set on every byte but the last: 300
        // becomes 0xAC 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        out.write((int) value);
    }

    /** Reads a message of defaultInstance's class; malformed bytes throw IllegalArgumentException. */
    public GeneratedProtoMessage read(GeneratedProtoMessage defaultInstance, byte[] data) {
        // The message to fill and the MessageInfo naming list element classes both come from
        // defaultInstance's dynamicMethod.
        GeneratedProtoMessage message = (GeneratedProtoMessage) defaultInstance.dynamicMethod(4);
        MessageInfo info = (MessageInfo) defaultInstance.dynamicMethod(3);
        List<Field> fields = fieldsOf(message.getClass());
        int[] position = {0};
        try {
            while (position[0] < data.length) {
                int tag = (int) readVarint(data, position);
                int number = tag >>> 3;
                int wireType = tag & 7;
                // The value is read before the number is checked, so unknown fields are consumed
                // by the same rules and an unsupported wire type throws even for them.
                Object raw = readRaw(data, position, wireType);
                // Number 0 and numbers past the last field are kept with their full tag for write
                // to emit again.
                if (number >= 1 && number <= fields.size()) {
                    setField(message, fields.get(number - 1), raw, info);
                } else {
                    // EMPTY is compared by identity and swapped for a new store before the first
                    // add, so the EMPTY instance itself is never added to.
                    if (message.unknownFields == UnknownFields.EMPTY) {
                        message.unknownFields = UnknownFields.create();
                    }
                    message.unknownFields.add(tag, raw);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        return message;
    }

    /**
     * raw is cast to the box the field's type expects, so another wire type ends in
     * ClassCastException; a repeated scalar or nested message keeps the last value, while lists
     * and maps accumulate.
     */
    private void setField(GeneratedProtoMessage message, Field field, Object raw, MessageInfo info)
            throws IllegalAccessException {
        Class<?> type = field.getType();
        if (type == int.class) {
            // Narrowed from long, so -1 written as a ten-byte varint reads back as -1.
            field.setInt(message, (int) (long) (Long) raw);
        } else if (type == long.class) {
            field.setLong(message, (Long) raw);
        } else if (type == boolean.class) {
            field.setBoolean(message, (Long) raw != 0);
        } else if (type == double.class) {
            field.setDouble(message, Double.longBitsToDouble((Long) raw));
        } else if (type == float.class) {
            field.setFloat(message, Float.intBitsToFloat((Integer) raw));
        } else if (type == String.class) {
            field.set(message, new String(((ByteData) raw).bytes, StandardCharsets.UTF_8));
        } else if (MessageList.class.isAssignableFrom(type)) {
            MessageList list = (MessageList) field.get(message);
            // Unless the field holds a mutable BaseMessageList, it is replaced by
            // withCapacity(size + 1) and stored back before the add.
            if (!(list instanceof BaseMessageList) || !((BaseMessageList) list).mutable) {
                list = list.withCapacity(list.size() + 1);
                field.set(message, list);
            }
            // The element's default comes from defaultInstances, keyed by the class MessageInfo
            // names, and is decoded by a recursive read.
            GeneratedProtoMessage elementDefault = GeneratedProtoMessage.defaultInstances.get(info.elementClass());
            list.add(read(elementDefault, ((ByteData) raw).bytes));
        } else if (ExtrasMessage.class.isAssignableFrom(type)) {
            ExtrasMessage map = (ExtrasMessage) field.get(message);
            if (map.immutable) {
                map = map.mutableCopy();
                field.set(message, map);
            }
            byte[] pair = ((ByteData) raw).bytes;
            int[] position = {0};
            // A pair missing its key or value maps it to the empty string; non-delimited parts
            // also read as empty, and numbers other than 1 and 2 are skipped.
            String key = "";
            String value = "";
            while (position[0] < pair.length) {
                int tag = (int) readVarint(pair, position);
                Object part = readRaw(pair, position, tag & 7);
                String text = part instanceof ByteData ? new String(((ByteData) part).bytes, StandardCharsets.UTF_8) : "";
                if (tag >>> 3 == 1) {
                    key = text;
                } else if (tag >>> 3 == 2) {
                    value = text;
                }
            }
            map.put(key, value);
        } else if (GeneratedProtoMessage.class.isAssignableFrom(type)) {
            // The nested default is looked up by the field's declared type; each occurrence
            // replaces the field rather than merging into it.
            field.set(message, read(GeneratedProtoMessage.defaultInstances.get(type), ((ByteData) raw).bytes));
        }
    }

    private static Object readRaw(byte[] data, int[] position, int wireType) {
        switch (wireType) {
            case VARINT:
                return readVarint(data, position);
            case FIXED64: {
                need(data, position[0], 8);
                long bits = 0;
                for (int i = 0; i < 8; i++) {
                    bits |= (long) (data[position[0]++] & 0xFF) << (8 * i);
                }
                return bits;
            }
            case FIXED32: {
                need(data, position[0], 4);
                int bits = 0;
                for (int i = 0; i < 4; i++) {
                    bits |= (data[position[0]++] & 0xFF) << (8 * i);
                }
                return bits;
            }
            case DELIMITED: {
                // Cast to int, so a length of 2^31 becomes negative and need rejects it.
                int length = (int) readVarint(data, position);
                need(data, position[0], length);
                byte[] bytes = new byte[length];
                System.arraycopy(data, position[0], bytes, 0, length);
                position[0] += length;
                return new ByteData(bytes);
            }
            default:
                throw new IllegalArgumentException("Unsupported wire type " + wireType);
        }
    }

    private static long readVarint(byte[] data, int[] position) {
        long result = 0;
        // At most ten bytes (shifts 0 to 63); a tenth byte still carrying the continuation bit
        // gives Malformed varint.
        for (int shift = 0; shift < 64; shift += 7) {
            need(data, position[0], 1);
            byte b = data[position[0]++];
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IllegalArgumentException("Malformed varint");
    }

    private static void need(byte[] data, int position, int count) {
        if (count < 0 || position + count > data.length) {
            throw new IllegalArgumentException("Truncated message");
        }
    }
}
