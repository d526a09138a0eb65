package app.ui;

/**
 * A protobuf-style message.
 */
public interface ProtoMessage {
    /** The message in wire format. */
    byte[] toByteArray();
}
