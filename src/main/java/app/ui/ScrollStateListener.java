package app.ui;

/**
 * Told about a list's scroll state: drags, gestures, list changes and scrolling.
 */
public interface ScrollStateListener {
    void onDragEnded();

    void onDragStateChanged(boolean dragging);

    void onGestureCanceled();

    void onListChanged(ScrollState state);

    void onListScrolled(int d);

    void onScrollFinished();
}
