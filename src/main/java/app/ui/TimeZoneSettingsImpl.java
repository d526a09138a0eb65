/*
 * Holds the current time zone, starting from the device default, and replaces it and tells every
 * listener whenever the system reports a zone change.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.TimeZone;

/**
 * Follows the device's time zone through the time-zone-changed broadcast and tells its
 * TimeZoneListener list, last added first.
 */
public final class TimeZoneSettingsImpl extends BroadcastReceiver implements TimeZoneSettings {
    public TimeZone timeZone = TimeZone.getDefault();
    public final ListenerList listeners = new ListenerList();

    public TimeZoneSettingsImpl(Context context) {
        context.registerReceiver(this, new IntentFilter(Intent.ACTION_TIMEZONE_CHANGED));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String id = intent.getStringExtra(Intent.EXTRA_TIMEZONE);
        // A broadcast without the zone id falls back to the default zone rather than leaving the
        // old value in place.
        setTimeZone(id != null ? TimeZone.getTimeZone(id) : TimeZone.getDefault());
    }

    public void setTimeZone(TimeZone timeZone) {
        // The field is set before listeners are called, so one that reads timeZone during its call
        // sees the new zone.
        this.timeZone = timeZone;
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            ((TimeZoneListener) listeners.items.get(i)).setTimeZone(timeZone);
        }
    }
}
