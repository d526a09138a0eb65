package app.ui;

import android.os.Bundle;
import android.view.View;

/**
 * An analytics event ready to send.
 */
public final class TrackedEvent {
    public final EventLoggerImpl logger;
    public final int category;
    public final EventInfo info;

    public TrackedEvent(EventLoggerImpl logger, int category, EventInfo info) {
        this.logger = logger;
        this.category = category;
        this.info = info;
    }

    /**
     * Logs the event; the view is where it came from.
     */
    public void send(View source) {
        Bundle params = new Bundle();
        params.putInt("category", category);
        // Only option events carry an option. It is sent as text, so any option type works.
        if (info instanceof OptionEventInfo) {
            params.putString("option", String.valueOf(((OptionEventInfo) info).option));
        }
        // The event name comes from info. The source view adds nothing to what is logged.
        logger.logEvent(info.name(), params);
    }
}
