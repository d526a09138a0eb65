/*
 * Registers itself for the system minute tick and clock changes as soon as it is built, and passes
 * each broadcast's wall-clock time to every listener.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Turns the system's minute tick (and time changes) into calls on its TimeTickListener list,
 * last added first.
 */
public final class TimeTickProviderImpl extends BroadcastReceiver implements TimeTickProvider {
    public final ListenerList timeTicks = new ListenerList();

    public TimeTickProviderImpl(Context context) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_TIME_TICK);
        // Clock changes also tick, so listeners refresh right after the clock is set instead of
        // waiting for the next minute.
        filter.addAction(Intent.ACTION_TIME_CHANGED);
        context.registerReceiver(this, filter);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        tick(System.currentTimeMillis());
    }

    public void tick(long time) {
        for (int i = timeTicks.items.size() - 1; i >= 0; i--) {
            ((TimeTickListener) timeTicks.items.get(i)).onTimeTick(time);
        }
    }
}
