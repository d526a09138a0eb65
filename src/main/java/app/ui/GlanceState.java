package app.ui;

import java.util.ArrayList;

/**
 * What the at-a-glance row is bound against: the clock and date settings, the clock text, the
 * time to show and whether the clock is hidden, and the glance info, which follows every status
 * the status bar settings push; its listeners (row rebinds) are run after each push.
 */
public final class GlanceState implements StateListener {
    public final StatusBarSettings statusBar;
    public final TimeSource timeSource;
    public final ClockTextProvider settingsStore;
    public final BoolProperty showClockSetting;
    public final BoolProperty showDateSetting;
    public final ClockOverlayState clockState;
    public GlanceInfo glanceInfo;
    public final ArrayList<Runnable> listeners = new ArrayList<>();

    public GlanceState(StatusBarSettings statusBar, ClockTextProvider clockText, ClockTimeSource timeSource,
            ClockOverlayState clockState) {
        this.statusBar = statusBar;
        this.timeSource = timeSource;
        this.settingsStore = clockText;
        this.showClockSetting = statusBar.showClockProperty;
        this.showDateSetting = statusBar.showDateProperty;
        this.clockState = clockState;
        // Starts from the current status so the row has info before the first push.
        this.glanceInfo = statusBar.state;
        // From here on every status push calls refresh.
        statusBar.calendarEvents.add(this);
    }

    @Override
    public void refresh() {
        glanceInfo = statusBar.state;
        // Iterates a copy so a listener may add or remove listeners while running without a
        // ConcurrentModificationException.
        for (Runnable listener : new ArrayList<>(listeners)) {
            listener.run();
        }
    }
}
