/*
 * A list of messages backed by ArrayList whose add, indexed add, addAll, indexed remove, set and
 * clear each check the public mutable flag first and throw UnsupportedOperationException once it
 * is false. Copies made by withCapacity start with mutable set to true again, whatever the
 * source's flag.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;

/**
 * A message list that can be changed while mutable is set.
 */
public class BaseMessageList extends ArrayList implements MessageList {
    public boolean mutable = true;

    public BaseMessageList() {
    }

    public BaseMessageList(Collection items, int capacity) {
        // Capacity is the larger of the request and the source size: 3 items with capacity 10
        // reserve 10 slots, and 12 items with capacity 10 reserve 12.
        super(Math.max(capacity, items.size()));
        // The call to super.addAll bypasses checkMutable; the new list is still mutable at this
        // point.
        super.addAll(items);
    }

    @Override
    public MessageList withCapacity(int capacity) {
        return new BaseMessageList(this, capacity);
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public boolean add(Object item) {
        checkMutable();
        return super.add(item);
    }

    @Override
    public void add(int index, Object item) {
        checkMutable();
        super.add(index, item);
    }

    @Override
    public boolean addAll(Collection items) {
        checkMutable();
        return super.addAll(items);
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        return super.remove(index);
    }

    @Override
    public Object set(int index, Object item) {
        checkMutable();
        return super.set(index, item);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
