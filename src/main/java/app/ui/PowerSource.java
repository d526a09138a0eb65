/*
 * Registers itself for the system's charger connected and disconnected broadcasts as soon as it is
 * constructed. It turns each broadcast into a boolean and passes it to every PowerListener in
 * listeners, from the last added to the first.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells its PowerListener list (last added first) when a charger is plugged in or out.
 */
public class PowerSource extends BroadcastReceiver {
    public final ListenerList listeners = new ListenerList();

    public PowerSource(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_POWER_CONNECTED);
        filter.addAction(Intent.ACTION_POWER_DISCONNECTED);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any action other than connected, which the filter limits to disconnected, is reported as
        // false.
        dispatch(Intent.ACTION_POWER_CONNECTED.equals(intent.getAction()));
    }

    public void dispatch(boolean connected) {
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            ((PowerListener) listeners.items.get(i)).onPowerChanged(connected);
        }
    }
}
