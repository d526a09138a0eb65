/*
 * Starts a ProtoBuilder from the MessageData default instance it is given.
 */
package app.ui;

/**
 * Builder of MessageData.
 */
public final class MessageBuilder extends ProtoBuilder {
    public MessageBuilder(MessageData defaultInstance) {
        super(defaultInstance);
    }
}
