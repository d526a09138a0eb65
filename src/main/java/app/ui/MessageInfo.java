package app.ui;

/**
 * Describes a message class for the runtime: its default instance, an info string and the
 * objects it names (among them the classes of repeated message fields and map entry types).
 */
public class MessageInfo {
    public final GeneratedProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageInfo(GeneratedProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }

    /** The first message class among the objects, or null. */
    public Class<?> elementClass() {
        // Scans in array order and returns the first Class it finds, skipping other objects; an
        // empty array gives null.
        for (Object object : objects) {
            if (object instanceof Class) {
                return (Class<?>) object;
            }
        }
        return null;
    }
}
