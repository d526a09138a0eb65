package app.ui;

import java.util.ArrayList;

/**
 * The listeners of an object that notifies them, in the order they were added.
 */
public class ListenerList {
    public final ArrayList items = new ArrayList();

    public ListenerList() {
    }

    /**
     * Adds the listener once; adding it again keeps the single entry.
     */
    public void addListener(Object listener) {
        // contains uses equals, so an equal listener is not added a second time either.
        if (!items.contains(listener)) {
            items.add(listener);
        }
    }

    /**
     * Adds the listener at the end; it is called first when the list is walked from last to first.
     */
    public void add(Object listener) {
        // There is no duplicate check here, so a listener added twice is notified twice.
        items.add(listener);
    }

    /**
     * Removes the listener; a listener that isn't in the list is ignored.
     */
    public void remove(Object listener) {
        // Removes only the first match, so a listener added twice stays in once.
        items.remove(listener);
    }
}
