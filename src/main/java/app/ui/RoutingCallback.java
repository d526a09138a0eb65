package app.ui;

import android.media.AudioDeviceInfo;

/**
 * Told when audio output moves to another device.
 */
public interface RoutingCallback {
    /**
     * Gets the device that output has moved to.
     */
    void onRoutedDeviceChanged(AudioDeviceInfo device);
}
