/*
 * Watches an AudioTrack for output routing changes and passes each newly routed device to a
 * callback. The constructor registers a listener on the calling thread's looper. release
 * unregisters that listener and clears the field, and from then on onRoutingChanged ignores late
 * events.
 */
package app.ui;

import android.media.AudioDeviceInfo;
import android.media.AudioRouting;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;

public final class AudioRoutingMonitor {
    public final AudioTrack track;
    public final RoutingCallback callback;
    public RoutingListener routingListener;

    public AudioRoutingMonitor(AudioTrack track, RoutingCallback callback) {
        this.track = track;
        this.callback = callback;
        this.routingListener = new RoutingListener(this);
        // Routing events are posted to the constructing thread's handler, so the monitor must be
        // built on a thread that has a Looper.
        Handler handler = new Handler(Looper.myLooper());
        track.addOnRoutingChangedListener(routingListener, handler);
    }

    public static void onRoutingChanged(AudioRoutingMonitor monitor, AudioRouting routing) {
        // A null listener means release has already run, so the event is dropped. A null routed
        // device is skipped as well.
        if (monitor.routingListener != null) {
            AudioDeviceInfo routedDevice = routing.getRoutedDevice();
            if (routedDevice != null) {
                monitor.callback.onRoutedDeviceChanged(routedDevice);
            }
        }
    }

    public final void release() {
        RoutingListener listener = routingListener;
        // A second call to release throws NullPointerException here, because the listener is
        // already null.
        listener.getClass();
        track.removeOnRoutingChangedListener(listener);
        routingListener = null;
    }
}
