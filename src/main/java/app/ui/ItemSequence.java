package app.ui;

import java.util.Iterator;

/**
 * A lazily produced series of items, read through a fresh iterator each time.
 */
public interface ItemSequence {
    /**
     * Raw Iterator, so the element type is not checked.
     */
    Iterator iterator();
}
