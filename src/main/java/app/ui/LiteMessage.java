package app.ui;

/**
 * A protobuf-style message (another name for GeneratedProtoMessage).
 */
public abstract class LiteMessage extends GeneratedProtoMessage {
}
