package app.ui;

/**
 * The log handler the app installs; it needs nothing from the injector. Bound as InboxRepository.
 */
public class LoggingHandler extends InboxRepository {
    /**
     * Takes no arguments, so the injector can build it without resolving anything else.
     */
    public LoggingHandler() {
    }
}
