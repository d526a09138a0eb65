package app.ui;

/**
 * Handles the unknown fields of messages (kept in GeneratedProtoMessage.unknownFields).
 */
public final class UnknownFieldHandler {
}
