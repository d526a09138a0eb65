/*
 * Shared base whose two Object fields change type with the constructor used: the no-argument one
 * stores SparseIntArrays, and the others store a String and Bundle, any object, or an
 * AppContextHolder. The span methods place items in a grid spanCount spans wide using sizes from
 * getSpanSize. The receiver methods register an EventReceiver built from this object, using the
 * context held in menuItemCache. Each method casts the fields to its own types, so a non-null
 * field of another type makes the cast throw ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.MenuItem;

import java.util.List;

public abstract class MenuReceiverBase {

    public Object menuItemCache;

    public Object receiver;

    public abstract int getItemCount();

    public abstract int getSpanSize(int position);

    public MenuReceiverBase() {
        SparseIntArray array = new SparseIntArray();
        this.receiver = array;
        SparseIntArray array2 = new SparseIntArray();
        this.menuItemCache = array2;
    }

    /**
     * Counts how many full rows come before the item at index when each row is spanCount spans wide.
     * Example: with spans 2,2,2 and spanCount=3, index 2 gives 2.
     */
    public int countGroups(int index, int spanCount) {
        int itemSpanSize = getSpanSize(index);
        int cachedItemSpanSize = 0;
        int bestSpan = 0;
        for (int i = 0; i < index; i++) {
            int spanSize = getSpanSize(i);
            cachedItemSpanSize += spanSize;
            if (cachedItemSpanSize == spanCount) {
                cachedItemSpanSize = 0;
                bestSpan++;
            } else if (cachedItemSpanSize > spanCount) {
                bestSpan++;
                // The item overflowed the row, so it opens a new row that so far holds only its
                // own span.
                cachedItemSpanSize = spanSize;
            }
        }
        // If the target item does not fit in the space left in the last partial row, it is pushed
        // to the next row, adding one.
        return itemSpanSize + cachedItemSpanSize > spanCount ? bestSpan + 1 : bestSpan;
    }

    public void clearSpanCache() {
        ((SparseIntArray) this.receiver).clear();
    }

    public int getSpanStart(int index, int spanCount) {
        int itemSpanSize = getSpanSize(index);
        // A full-width item always starts at span 0, so the walk is skipped.
        if (itemSpanSize == spanCount) {
            return 0;
        }
        int cachedItemSpanIndex = 0;
        for (int i = 0; i < index; i++) {
            int spanSize = getSpanSize(i);
            cachedItemSpanIndex += spanSize;
            if (cachedItemSpanIndex == spanCount) {
                cachedItemSpanIndex = 0;
            } else if (cachedItemSpanIndex > spanCount) {
                cachedItemSpanIndex = spanSize;
            }
        }
        // Example: with spans 2,2 and spanCount 3, index 1 leaves 2 spans used by the walk; 2+2
        // exceeds 3, so the item wraps and starts at 0.
        if (itemSpanSize + cachedItemSpanIndex <= spanCount) {
            return cachedItemSpanIndex;
        }
        return 0;
    }

    public void registerReceiver2() {
        // Unregistering first keeps repeated calls from leaving the receiver registered twice.
        unregisterReceiver2();
        IntentFilter filter = createIntentFilter();
        // With an empty filter nothing is registered, and the old receiver has already been
        // cleared.
        if (filter.countActions() != 0) {
            if (((EventReceiver) this.receiver) == null) {
                this.receiver = new EventReceiver(1, this);
            }
            Context context = ((AppContextHolder) this.menuItemCache).context;
            EventReceiver receiver = (EventReceiver) this.receiver;
            context.registerReceiver(receiver, filter);
        }
    }

    public void unregisterReceiver2() {
        EventReceiver receiver = (EventReceiver) this.receiver;
        if (receiver != null) {
            try {
                Context context = ((AppContextHolder) this.menuItemCache).context;
                context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException unused) {
                // the receiver was not registered
            }
            // Cleared so the next registerReceiver2 creates a fresh EventReceiver.
            this.receiver = null;
        }
    }

    public MenuItem wrapMenuItem(MenuItem item) {
        if (item instanceof CompatMenuItem) {
            CompatMenuItem key = (CompatMenuItem) item;
            if (((SimpleMap) this.menuItemCache) == null) {
                this.menuItemCache = new SimpleMap(0);
            }
            SimpleMap cache = (SimpleMap) this.menuItemCache;
            // Repeated calls with the same key return the cached wrapper instead of building a new
            // one.
            MenuItem cached = (MenuItem) cache.get(key);
            if (cached != null) {
                return cached;
            }
            // The wrapper is built with receiver as its Context, so receiver must hold a Context
            // on this path.
            MenuItemWrapper menuItem = new MenuItemWrapper((Context) this.receiver, key);
            ((SimpleMap) this.menuItemCache).put(key, menuItem);
            return menuItem;
        }
        return item;
    }

    public synchronized RangeMapper getItems() {
        List cachedItems = (List) this.menuItemCache;
        // With a cached list the result is built from it directly; otherwise a DeferredTask over
        // this object supplies it.
        if (cachedItems != null) {
            return new SimpleRangeMapper(2, cachedItems);
        }
        DeferredTask task = new DeferredTask(this, null, 10);
        return new SimpleRangeMapper(task);
    }

    public abstract IntentFilter createIntentFilter();

    public abstract RangeMapper buildResult();

    public abstract void handleEvent();

    public MenuReceiverBase(String str, Bundle bundle) {
        this.receiver = str;
        this.menuItemCache = bundle;
    }

    public MenuReceiverBase(Object any) {
        this.receiver = any;
    }

    public MenuReceiverBase(AppContextHolder cache) {
        this.menuItemCache = cache;
    }
}
