package app.ui;

import android.media.AudioRouting;

/**
 * The routing listener an AudioRoutingMonitor registers on its track; it passes changes to the
 * monitor.
 */
public final class RoutingListener implements AudioRouting.OnRoutingChangedListener {
    /**
     * Holds the monitor for as long as the track keeps this listener registered.
     */
    public final AudioRoutingMonitor monitor;

    public RoutingListener(AudioRoutingMonitor monitor) {
        this.monitor = monitor;
    }

    @Override
    public void onRoutingChanged(AudioRouting router) {
        // Passes the change to a static method along with the monitor; the listener itself holds
        // no routing logic.
        AudioRoutingMonitor.onRoutingChanged(monitor, router);
    }
}
