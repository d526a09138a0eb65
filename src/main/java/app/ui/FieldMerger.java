package app.ui;

/**
 * Merges messages' unknown fields.
 */
public final class FieldMerger {
    private FieldMerger() {
    }

    /** Adds other's unknown fields after message's own. */
    public static void merge(Object message, Object other) {
        GeneratedProtoMessage target = (GeneratedProtoMessage) message;
        UnknownFields extra = ((GeneratedProtoMessage) other).unknownFields;
        // An empty extra set returns early and leaves the target's unknown fields object as it
        // was.
        if (extra.count == 0) {
            return;
        }
        target.unknownFields = UnknownFields.concat(target.unknownFields, extra);
    }
}
