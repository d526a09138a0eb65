package app.ui;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the app's protobuf-style messages. dynamicMethod(n) does the generated operations: 1 is
 * initialized, 3 message info, 4 new instance, 5 new builder, 6 default instance. Fields the
 * message class doesn't know are kept in unknownFields.
 */
public abstract class GeneratedProtoMessage implements ProtoMessage {
    /**
     * A concurrent map, so registration and lookup may run on different threads.
     */
    public static final ConcurrentHashMap<Class<?>, GeneratedProtoMessage> defaultInstances = new ConcurrentHashMap<>();

    /**
     * Starts as the shared EMPTY set, not null, so a merge can read count directly.
     */
    public UnknownFields unknownFields = UnknownFields.EMPTY;

    public abstract Object dynamicMethod(int method);

    /** Records the default instance of a message class. */
    public static void registerDefaultInstance(Class<?> type, GeneratedProtoMessage instance) {
        // A second registration for the same class replaces the first.
        defaultInstances.put(type, instance);
    }

    /** A builder starting from the default instance. */
    public final ProtoBuilder newBuilderInstance() {
        return (ProtoBuilder) dynamicMethod(5);
    }

    /** A builder starting from the default instance. */
    public final ProtoBuilder createBuilder() {
        return newBuilderInstance();
    }

    @Override
    public final byte[] toByteArray() {
        // Wire-format bytes that parseFrom can read back when given this class's default instance.
        return SchemaRuntimes.DEFAULT.write(this);
    }

    /** Reads a message of defaultInstance's class from wire-format bytes. */
    public static GeneratedProtoMessage parseFrom(GeneratedProtoMessage defaultInstance, byte[] data) {
        return SchemaRuntimes.DEFAULT.read(defaultInstance, data);
    }
}
