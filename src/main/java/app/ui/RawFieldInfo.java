package app.ui;

/**
 * Message info given as raw field objects (another name for MessageInfo).
 */
public final class RawFieldInfo extends MessageInfo {
    public RawFieldInfo(GeneratedProtoMessage defaultInstance, String info, Object[] objects) {
        // Passes everything through unchanged, so its behaviour is MessageInfo's.
        super(defaultInstance, info, objects);
    }
}
