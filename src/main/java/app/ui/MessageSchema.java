/*
 * Schema for messages whose only handled content is their unknown fields. Hashing, equality and
 * serialized size all work from the message's UnknownFields object, copyInto hands off to
 * FieldMerger, and newInstance builds from the target default message. Initialization checks, flag
 * clearing and both merge paths end by throwing the error from SchemaErrors.failUnsupported. Flag
 * clearing and byte merging change the message before they throw.
 */
package app.ui;

public final class MessageSchema implements Schema {
    public final ProtoMessage target;
    public final UnknownFieldHandler source;

    public MessageSchema(UnknownFieldHandler source, ProtoMessage target) {
        // reading the shared runtime makes sure it is initialized
        SchemaRuntime runtime = SchemaRuntimes.DEFAULT;
        this.source = source;
        this.target = target;
    }

    @Override
    public final boolean isInitialized(Object message) {
        throw SchemaErrors.failUnsupported(message);
    }

    @Override
    public final int hashCodeOf(GeneratedProtoMessage message) {
        return message.unknownFields.hashCode();
    }

    @Override
    public final void copyInto(Object message, Object other) {
        FieldMerger.merge(message, other);
    }

    @Override
    public final void clearFlag(Object message) {
        // Dereferences source so that a null source throws NullPointerException here.
        this.source.getClass();
        UnknownFields fields = ((GeneratedProtoMessage) message).unknownFields;
        if (fields.mutable) {
            fields.mutable = false;
        }
        SchemaRuntime runtime = SchemaRuntimes.DEFAULT;
        throw SchemaErrors.failUnsupported(message);
    }

    @Override
    public final boolean equalsOf(GeneratedProtoMessage message, GeneratedProtoMessage other) {
        return message.unknownFields.equals(other.unknownFields);
    }

    @Override
    public final void mergeFromBytes(Object message, byte[] bytes, int position, int limit, ParseRegisters registers) {
        GeneratedProtoMessage protoMessage = (GeneratedProtoMessage) message;
        // A message still sharing the EMPTY instance gets its own UnknownFields, and that
        // replacement stays even though the call then throws.
        if (protoMessage.unknownFields == UnknownFields.EMPTY) {
            protoMessage.unknownFields = UnknownFields.create();
        }
        throw SchemaErrors.failUnsupported(message);
    }

    @Override
    public final void mergeFromStream(Object message, FieldReader reader) {
        throw SchemaErrors.failUnsupported(message);
    }

    @Override
    public final GeneratedProtoMessage newInstance() {
        ProtoMessage defaultInstance = this.target;
        if (defaultInstance instanceof GeneratedProtoMessage) {
            return (GeneratedProtoMessage) ((GeneratedProtoMessage) defaultInstance).dynamicMethod(4);
        }
        return ((ProtoBuilder) ((GeneratedProtoMessage) defaultInstance).dynamicMethod(5)).build();
    }

    @Override
    public final int getSerializedSize(ProtoMessage message) {
        UnknownFields fields = ((GeneratedProtoMessage) message).unknownFields;
        int memoizedSize = fields.memoizedSize;
        // -1 means the size has not been computed yet; the total is stored below, so later calls
        // return it without walking the entries.
        if (memoizedSize != -1) {
            return memoizedSize;
        }
        int size = 0;
        for (int index = 0; index < fields.count; index++) {
            int tag = fields.tags[index];
            // Drops the low three wire-type bits of the tag, so tag 42 gives field number 5.
            int fieldNumber = tag >>> 3;
            ByteData data = (ByteData) fields.objects[index];
            int size8 = VarintSizes.sizeOf(8);
            int size16 = VarintSizes.sizeOf(16);
            int fieldNumberSize = VarintSizes.sizeOf(fieldNumber) + size16;
            int size24 = VarintSizes.sizeOf(24);
            int dataSize = data.size();
            // Each entry adds the varint sizes of the constant 8 twice, of 16 and of the field
            // number, plus the delimited size of its data together with the size of 24.
            size += size8 + size8 + fieldNumberSize + SizeMath.delimitedSize(dataSize, dataSize, size24);
        }
        fields.memoizedSize = size;
        return size;
    }
}
