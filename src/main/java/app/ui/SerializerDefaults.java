package app.ui;

/**
 * The serializer settings used when nothing else is given.
 */
public final class SerializerDefaults {
    /**
     * The only instance, which the private constructor guarantees.
     */
    public static final SerializerDefaults INSTANCE = new SerializerDefaults();

    private SerializerDefaults() {
    }
}
