package app.ui;

import android.graphics.RectF;

import java.util.HashMap;
import java.util.List;

/**
 * The places of a scrollbar's items (e.g. the letters of an app list), by item.
 */
public final class ScrollbarLayout {
    public final HashMap<Object, RectF> cache = new HashMap<>();

    /**
     * Adds the items, each with an empty place; a null item is added as the fallback item.
     */
    public void addItems(List items, Object fallback) {
        for (Object item : items) {
            // Adding an item again replaces its entry with a new empty place. Every null item
            // shares the fallback's single entry.
            cache.put(item != null ? item : fallback, new RectF());
        }
    }
}
