/*
 * Creates TrackedEvent objects that share this one logger; nothing is logged until
 * TrackedEvent.send runs.
 */
package app.ui;

/**
 * Makes a screen's analytics events.
 */
public final class TrackerImpl {
    public final EventLoggerImpl logger;

    public TrackerImpl(EventLoggerImpl logger) {
        this.logger = logger;
    }

    public TrackedEvent event(int category, EventInfo info) {
        return new TrackedEvent(logger, category, info);
    }
}
