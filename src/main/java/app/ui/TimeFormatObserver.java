package app.ui;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Watches the 12/24-hour setting: the clock text provider re-reads its patterns and re-formats
 * the time, which tells its listeners.
 */
public final class TimeFormatObserver extends ContentObserver {
    public final ClockTextProvider provider;

    public TimeFormatObserver(ClockTextProvider provider, Handler handler) {
        super(handler);
        this.provider = provider;
    }

    @Override
    public void onChange(boolean selfChange) {
        // Patterns are re-read before formatting, so the new time already uses the new 12/24-hour
        // setting.
        provider.onUpdate(null);
        provider.updateTime(System.currentTimeMillis());
    }
}
