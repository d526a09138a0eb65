package app.ui;

import android.view.View;
import android.view.ViewGroup;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterators picked by kind: 9 goes through the children of a ViewGroup in order; remove takes
 * the last child returned out of the group.
 */
public final class ChildIterator implements Iterator<View> {
    public final int kind;
    public final ViewGroup group;
    private int index;

    public ChildIterator(int kind, ViewGroup group) {
        // Kind 9 is the only kind. Any other kind fails here, at construction, rather than on
        // first use.
        if (kind != 9) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        this.kind = kind;
        this.group = group;
    }

    @Override
    public boolean hasNext() {
        return index < group.getChildCount();
    }

    @Override
    public View next() {
        // The index moves forward before the null check, so a null child still counts as passed.
        View child = group.getChildAt(index++);
        if (child == null) {
            throw new IndexOutOfBoundsException();
        }
        return child;
    }

    @Override
    public void remove() {
        // Before the first next() there is nothing to remove.
        if (index == 0) {
            throw new NoSuchElementException();
        }
        // Moving the index back keeps the next call to next() on the child that slid into the
        // freed slot.
        group.removeViewAt(--index);
    }
}
