package app.ui;

import java.util.List;

/**
 * A repeated message field's list.
 */
public interface MessageList extends List {
    /** A changeable copy with room for capacity elements. */
    MessageList withCapacity(int capacity);
}
