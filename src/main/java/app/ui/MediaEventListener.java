package app.ui;

/**
 * Listener for the loads of a media source; windowIndex and the period dispatcher say which part
 * of the playlist the load was for.
 */
public interface MediaEventListener {
    /**
     * windowIndex and period together point to the part of the playlist that was loaded.
     */
    void onLoadCompleted(int windowIndex, Dispatcher period, LoadDetails load, MediaDetails media);

    void onLoadCanceled(int windowIndex, Dispatcher period, LoadDetails load, MediaDetails media);
}
