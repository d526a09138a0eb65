package app.ui;

/**
 * Does a message class's runtime work: equality, hashing, merging, reading and sizing.
 */
public interface Schema {
    /**
     * Whether message is fully initialized.
     */
    boolean isInitialized(Object message);

    int hashCodeOf(GeneratedProtoMessage message);

    /** Merges other into message. */
    void copyInto(Object message, Object other);

    /** Makes the message immutable. */
    void clearFlag(Object message);

    boolean equalsOf(GeneratedProtoMessage message, GeneratedProtoMessage other);

    /**
     * Merges the wire bytes in bytes from position up to limit into message.
     */
    void mergeFromBytes(Object message, byte[] bytes, int position, int limit, ParseRegisters registers);

    void mergeFromStream(Object message, FieldReader reader);

    GeneratedProtoMessage newInstance();

    /**
     * The number of bytes message takes when written.
     */
    int getSerializedSize(ProtoMessage message);
}
