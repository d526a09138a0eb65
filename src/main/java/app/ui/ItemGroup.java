package app.ui;

import java.util.List;

/**
 * A group of items that a state holder can extend.
 */
public class ItemGroup {
    /**
     * The list is kept by reference, so outside changes show here.
     */
    public final List items;

    public ItemGroup(List items) {
        this.items = items;
    }
}
