package app.ui;

/**
 * Shared message lists.
 */
public final class MessageLists {
    /** The empty list every repeated field starts with; it can't be changed. */
    public static final MessageList EMPTY;

    static {
        BaseMessageList empty = new BaseMessageList();
        // Cleared before EMPTY is assigned, so the shared list is published read-only.
        empty.mutable = false;
        EMPTY = empty;
    }

    private MessageLists() {
    }
}
