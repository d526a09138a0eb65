package app.ui;

/**
 * A scrolling view that can be flung and stopped, with its scroll factor for wheel events.
 */
public interface FlingTarget {
    boolean fling(float velocity);

    float getVerticalScrollFactor();

    void stopScroll();
}
