package app.ui;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * A read-only array of elements, written and read by ListSerializer.
 */
public final class ElementArray extends AbstractList {
    public final List content;

    public ElementArray(List content) {
        // Copied, so later changes to the caller's list do not show here. AbstractList without set
        // or add refuses changes through this list.
        this.content = new ArrayList(content);
    }

    @Override
    public Object get(int index) {
        return content.get(index);
    }

    @Override
    public int size() {
        return content.size();
    }
}
