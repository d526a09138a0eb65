package app.ui;

/**
 * The StateListener list of the status bar settings.
 */
public final class SectionHolder extends ListenerList {
    /**
     * Adds nothing to ListenerList. The type only marks which list this is.
     */
    public SectionHolder() {
    }
}
