package app.ui;

/**
 * Ticks its TickListener list (last added first) once a minute while registered with the system
 * minute tick, so sections can refresh data that goes stale.
 */
public class TickSource extends android.content.BroadcastReceiver {
    public final ListenerList listeners = new ListenerList();

    public TickSource(android.content.Context context) {
        // Registered at construction. ACTION_TIME_TICK reaches only receivers registered at
        // runtime.
        context.registerReceiver(this, new android.content.IntentFilter(android.content.Intent.ACTION_TIME_TICK));
    }

    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
        tick(System.currentTimeMillis());
    }

    public void tick(long now) {
        // Walks from the end, so the listener added last is ticked first.
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            ((TickListener) listeners.items.get(i)).onTick(now);
        }
    }
}
