/*
 * A message type with timestamp, name and flags fields, which registers one shared default
 * instance with BaseMessage when the class loads.
 */
package app.ui;

public final class MessageData extends BaseMessage {
    private static final MessageData DEFAULT_INSTANCE;
    private long timestamp_ = 0L;
    private String name_;
    private int flags_;

    static {
        BaseMessage.registerDefaultInstance(MessageData.class, DEFAULT_INSTANCE = new MessageData());
    }

    public MessageData() {
        this.name_ = "";
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // Dispatches on method minus one: 6 returns the default instance, 5 a MessageBuilder
        // seeded from it, 4 a fresh instance, 3 a MessageInfo over three empty strings, and 1 the
        // byte 1. Any other value throws a NullPointerException.
        switch (method - 1) {
            default: {
                throw null;
            }
            case 5: {
                return MessageData.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder(MessageData.DEFAULT_INSTANCE);
            }
            case 3: {
                return new MessageData();
            }
            case 2: {
                final Object[] array = new Object[3];
                array[0] = "";
                array[1] = "";
                array[2] = "";
                return new MessageInfo(MessageData.DEFAULT_INSTANCE, "", array);
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
