package app.ui;

/**
 * Demo mode: while enabled, the status bar shows sample weather and a full battery instead of
 * live values. Tells its RefreshListener list (last added first) when switched.
 */
public class SettingsSourceImpl implements SettingsSource {
    public boolean enabled;
    public final ListenerList listeners = new ListenerList();

    public void setEnabled(boolean enabled) {
        // Setting the same value again notifies no one.
        if (this.enabled == enabled) {
            return;
        }
        this.enabled = enabled;
        // Walks backwards, so the last added listener hears first.
        for (int i = listeners.items.size() - 1; i >= 0; i--) {
            ((RefreshListener) listeners.items.get(i)).onRefresh();
        }
    }
}
