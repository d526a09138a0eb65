package app.ui;

import android.graphics.Rect;

import java.util.ArrayList;

/**
 * The home list's scroll state: the offset at which section rows land, the top of the track in
 * the scrollbar's coordinates, the window insets and the list mode; tells its ScrollStateListener
 * listeners when it changes.
 */
public class ListStateImpl extends ScrollState {
    public final ListenerList listeners = new ListenerList();
    public int scrollOffset;
    public int trackTop;
    public Rect insets = new Rect();
    public ListMode listMode = ListMode.LIST;

    public void notifyChanged() {
        // Walks a copy, so a listener may add or remove listeners while it is told.
        for (Object listener : new ArrayList(listeners.items)) {
            ((ScrollStateListener) listener).onListChanged(this);
        }
    }

    /**
     * d is passed unchanged to each listener, in the list's order.
     */
    public void notifyScrolled(int d) {
        for (Object listener : new ArrayList(listeners.items)) {
            ((ScrollStateListener) listener).onListScrolled(d);
        }
    }
}
