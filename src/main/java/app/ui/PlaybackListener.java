/*
 * Callback contract, on top of PlayerListener, for load start, load failure, release, retry and
 * settings changes.
 */
package app.ui;

public interface PlaybackListener extends PlayerListener {
    void onLoadStart();

    void onLoadFailed();

    void onRelease();

    void onRetry();

    void onSettingsChanged();
}
